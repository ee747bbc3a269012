package las3.gui;

import cmn.cmnLASFileListStruct;

import horizon.strat.stratListStruct;

import iqstrat.iqstratControlStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import kgs.io.kgsIOUser;

import las.lasFileDataStruct;

import las3.las3Write;

import rock.rockDataListStruct;

/**
* Asks for a directory and file name and saves a well's data as a LAS 3.0 file.
*/
public class las3FileFrame extends JFrame implements ActionListener {
  private iqstratHeadersStruct stHeader = null;
  private lasFileDataStruct stLAS = null;
  private rockDataListStruct stRock = null;
  private stratListStruct stTops = null;
  private iqstratRemarkListStruct stRemarks = null;

  private JTextField txtPath = new JTextField();
  private JTextField txtFile = new JTextField();
  private JButton btnBrowse = new JButton( "Browse" );
  private JButton btnSave = new JButton( "Save" );
  private JButton btnCancel = new JButton( "Cancel" );

  public las3FileFrame( Observable notifier, iqstratStruct st, cmnLASFileListStruct files,
                        iqstratHeadersStruct header, lasFileDataStruct las, rockDataListStruct rock,
                        stratListStruct tops, iqstratControlStruct control, iqstratRemarkListStruct remarks ) {
    this.stHeader = header;
    this.stLAS = las;
    this.stRock = rock;
    this.stTops = tops;
    this.stRemarks = remarks;

    // The default name is the well's LAS file name marked as version 3.
    String sFile = "well";
    if( files != null && files.iCount > 0 && files.stItem[0].sFilename.length() > 0 )
      sFile = files.stItem[0].sFilename.replaceFirst( "(?i)\\.las$", "" );
    txtFile.setText( sFile+"_v3.las" );
    txtPath.setText( kgsIOUser.getHomeDir() );

    JPanel pnlPath = new JPanel( new BorderLayout() );
    JPanel pnlFile = new JPanel( new BorderLayout() );
    JPanel pnlFields = new JPanel( new GridLayout( 2, 1 ) );
    JPanel pnlButtons = new JPanel( new GridLayout( 1, 2 ) );

    btnBrowse.addActionListener( this );
    btnSave.addActionListener( this );
    btnCancel.addActionListener( this );
    pnlPath.add( new JLabel( "Directory: " ), BorderLayout.WEST );
    pnlPath.add( txtPath, BorderLayout.CENTER );
    pnlPath.add( btnBrowse, BorderLayout.EAST );
    pnlFile.add( new JLabel( "File Name: " ), BorderLayout.WEST );
    pnlFile.add( txtFile, BorderLayout.CENTER );
    pnlFields.add( pnlPath );
    pnlFields.add( pnlFile );
    pnlButtons.add( btnSave );
    pnlButtons.add( btnCancel );

    this.setTitle( "Save Data as LAS 3.0 File" );
    this.getContentPane().setLayout( new BorderLayout() );
    this.getContentPane().add( pnlFields, BorderLayout.CENTER );
    this.getContentPane().add( pnlButtons, BorderLayout.SOUTH );
    this.setSize( 450, 130 );
    this.setLocation( 350, 100 );
    this.setVisible( true );
  }

  public void close() {
    stHeader = null;
    stLAS = null;
    stRock = null;
    stTops = null;
    stRemarks = null;
    dispose();
  }

  public void actionPerformed( ActionEvent e ) {
    if( e.getSource() == btnBrowse ) {
      JFileChooser chooser = new JFileChooser( txtPath.getText() );
      chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
      if( chooser.showOpenDialog( this ) == JFileChooser.APPROVE_OPTION )
        txtPath.setText( chooser.getSelectedFile().getPath() );
    }
    if( e.getSource() == btnSave ) {
      try {
        las3Write.write( new File( txtPath.getText().trim(), txtFile.getText().trim() ).getPath(),
                         stHeader, stLAS, stRock, stTops, stRemarks );
        close();
      }
      catch( Exception ex ) {
        JOptionPane.showMessageDialog( this, "Could not save the file:\n"+ex.getMessage(),
                                       "ERROR", JOptionPane.ERROR_MESSAGE );
      }
    }
    if( e.getSource() == btnCancel ) close();
  }
}
