package gui;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* Shows the memory the program is using.
*/
public class guiMemoryPanel extends JPanel {
  private JLabel lblMemory = new JLabel();

  public guiMemoryPanel() {
    setLayout( new BorderLayout() );
    setBorder( BorderFactory.createEtchedBorder() );
    lblMemory.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
    add( lblMemory, BorderLayout.CENTER );
    setMemory();
  }

  /**
  * Shows the memory in use and the memory the virtual machine holds, in kilobytes
  */
  public void setMemory() {
    Runtime rt = Runtime.getRuntime();
    long lTotal = rt.totalMemory() / 1024;
    // Free memory is converted before subtracting: total 65536 KB and free 20480 KB give 45056 KB
    // used.
    long lUsed = lTotal - rt.freeMemory() / 1024;

    // After close, lblMemory is null and this does nothing.
    if( lblMemory != null ) lblMemory.setText( "Memory in use: "+lUsed+" KB of "+lTotal+" KB" );
  }

  /**
  * Frees recycled memory and shows the new figure
  */
  public void freeMemory() {
    // System.gc only asks for a collection, so the figure may not drop.
    System.gc();
    setMemory();
  }

  public void close() {
    lblMemory = null;
  }
}
