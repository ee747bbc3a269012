package sydaza.gui;

import java.util.Observable;

/**
* Notifier of the plot control frame: every message is delivered to the observers.
*/
public class sydazaControlFrameObservable extends Observable {
  public void notifyObservers( Object arg ) {
    // Observable delivers nothing unless changed is set first, so each call sets it.
    setChanged();
    super.notifyObservers( arg );
  }
}
