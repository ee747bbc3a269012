/*
 * Opens a window at construction with a directory field, a Browse button, a file name field
 * labelled with the extension, and OK and Cancel buttons. OK and Cancel only send a message string
 * through the notifier and do not close the window. The field values are read through getPath()
 * and getFile(), and close() disposes of the window and stops further messages.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
* Asks for a directory and a file name. OK sends "Directory Path Selected", Cancel
* "Directory Path Cancel".
*/
public class guiSearchDirectoryFrame extends JFrame implements ActionListener {
  /**
   * Set to null by close(), after which OK and Cancel send nothing.
   */
  private Observable notifier = null;
  private String sExtension = "";

  private JTextField txtPath = new JTextField();
  private JTextField txtFile = new JTextField();
  private JButton btnBrowse = new JButton( "Browse" );
  private JButton btnOK = new JButton( "OK" );
  private JButton btnCancel = new JButton( "Cancel" );

  /**
  * @param notifier observable that receives the messages
  * @param sDirectory starting directory
  * @param sName starting file name, without extension
  * @param sExtension file extension, e.g. ".png"
  */
  public guiSearchDirectoryFrame( Observable notifier, String sDirectory, String sName, String sExtension ) {
    this.notifier = notifier;
    this.sExtension = sExtension;

    JPanel pnlPath = new JPanel( new BorderLayout() );
    JPanel pnlFile = new JPanel( new BorderLayout() );
    JPanel pnlFields = new JPanel( new GridLayout( 2, 1 ) );
    JPanel pnlButtons = new JPanel( new GridLayout( 1, 2 ) );

    this.setTitle( "Select Directory and File Name" );
    txtPath.setText( sDirectory );
    txtFile.setText( sName );
    btnBrowse.addActionListener( this );
    btnOK.addActionListener( this );
    btnCancel.addActionListener( this );

    pnlPath.add( new JLabel( "Directory: " ), BorderLayout.WEST );
    pnlPath.add( txtPath, BorderLayout.CENTER );
    pnlPath.add( btnBrowse, BorderLayout.EAST );
    pnlFile.add( new JLabel( "File Name: " ), BorderLayout.WEST );
    pnlFile.add( txtFile, BorderLayout.CENTER );
    pnlFile.add( new JLabel( " "+sExtension ), BorderLayout.EAST );
    pnlFields.add( pnlPath );
    pnlFields.add( pnlFile );
    pnlButtons.add( btnOK );
    pnlButtons.add( btnCancel );

    this.getContentPane().setLayout( new BorderLayout() );
    this.getContentPane().add( pnlFields, BorderLayout.CENTER );
    this.getContentPane().add( pnlButtons, BorderLayout.SOUTH );
    this.setSize( 450, 130 );
    this.setLocation( 350, 100 );
    // The frame shows itself at construction, so no separate call is needed.
    this.setVisible( true );
  }

  /**
  * @return the chosen directory
  */
  public String getPath() {
    // Trimmed field text, holding either the typed path or the last directory chosen with Browse.
    return txtPath.getText().trim();
  }

  /**
  * @return the file name, without the extension
  */
  public String getFile() {
    String sFile = txtFile.getText().trim();

    // The extension is compared ignoring case and removed once, e.g. "Map.PNG" with ".png" gives
    // "Map"; an empty extension leaves the name untouched.
    if( sExtension.length() > 0 && sFile.toLowerCase().endsWith( sExtension.toLowerCase() ) )
      sFile = sFile.substring( 0, sFile.length()-sExtension.length() );

    return sFile;
  }

  public void close() {
    notifier = null;
    dispose();
  }

  public void actionPerformed( ActionEvent e ) {
    if( e.getSource() == btnBrowse ) {
      // The chooser opens at the current field text and accepts directories only; cancelling keeps
      // the field as it is.
      JFileChooser chooser = new JFileChooser( getPath() );
      chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
      if( chooser.showOpenDialog( this ) == JFileChooser.APPROVE_OPTION )
        txtPath.setText( chooser.getSelectedFile().getPath() );
    }
    if( e.getSource() == btnOK && notifier != null )
      notifier.notifyObservers( new String( "Directory Path Selected" ) );
    if( e.getSource() == btnCancel && notifier != null )
      notifier.notifyObservers( new String( "Directory Path Cancel" ) );
  }
}
