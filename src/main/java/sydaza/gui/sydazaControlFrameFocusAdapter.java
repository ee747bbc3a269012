package sydaza.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
* Passes focus-lost events of the depth fields to the plot control frame.
*/
public class sydazaControlFrameFocusAdapter extends FocusAdapter {
  private sydazaControlFrame adaptee;

  public sydazaControlFrameFocusAdapter( sydazaControlFrame adaptee ) {
    this.adaptee = adaptee;
  }

  /**
   * Forwards every focus-lost event to the frame, unfiltered.
   */
  public void focusLost( FocusEvent e ) {
    adaptee.focusLost( e );
  }
}
