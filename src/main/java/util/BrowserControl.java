package util;

import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

/**
* Opens a web page in the user's browser.
*/
public class BrowserControl {
  /**
  * Shows the page in the default browser or, where none can be started, tells the user its address
  * @param url address of the page
  */
  public static void displayURL( String url ) {
    try {
      // Both checks are needed, since browse throws UnsupportedOperationException where the
      // desktop or the action is not supported.
      if( Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported( Desktop.Action.BROWSE ) ) {
        Desktop.getDesktop().browse( new URI( url ) );
        return;
      }
    }
    catch( Exception e ) {
      // A bad address or a failed launch falls through to the dialog below.
      System.out.println( "BrowserControl.displayURL(): "+e.getMessage() );
    }

    JOptionPane.showMessageDialog( null, "No web browser could be started.\nPlease open "+url,
                                   "Help", JOptionPane.INFORMATION_MESSAGE );
  }
}
