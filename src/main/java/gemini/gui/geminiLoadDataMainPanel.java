/*
 * Builds a panel that lists the wells of an API number in a read-only table and offers two
 * actions: loading a report file for the selected well, and plotting all wells. A loaded report is
 * parsed with the parse tables in stStruct into rock column, porosity, fossil, sedimentary
 * structure and colour lists. These lists are kept in arrays indexed by table row, which is also
 * the index into stHeaders. Plotting opens a new plot control window and, for each well, fetches
 * the LAS file list, LAS data, tops and core data by well key. It hands these to setData together
 * with that well's parsed report lists, then draws. The panel observes the notifier it passes to
 * the plot control and drops its reference to the window when "FREE MEMORY" arrives after the
 * window is gone.
 */
package gemini.gui;

import cmn.cmnLASFileListStruct;
import cmn.cmnLASFileStruct;
import cmn.cmnStruct;

import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratListStruct;
import horizon.strat.stratUtility;

import iqstrat.io.iqstratIORemarks;
import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import las.lasFileDataStruct;
import las.lasIO;

import lith.rock.rockColumnListStruct;
import lith.rock.rockColumnUtility;

import rock.color.rockColorListStruct;
import rock.color.rockColorUtility;
import rock.fossil.fossilListStruct;
import rock.fossil.fossilUtility;
import rock.phi.phiListStruct;
import rock.phi.phiUtility;
import rock.rockDataListStruct;
import rock.rockIO;
import rock.sedimentary.sedimentaryListStruct;
import rock.sedimentary.sedimentaryUtility;

import sydaza.gui.sydazaControlFrame;
import sydaza.gui.sydazaControlFrameObservable;

//*****************************************************************************************************
/**
* The SELECT panel: lists the wells of the API number, loads a geologist's report for a well from
* the PC and plots the wells' data in a plot control window.
*/
public class geminiLoadDataMainPanel extends JPanel implements ActionListener, Observer {
  /**
   * Supplies the API number, the parse tables and the ICS units, and receives the well count and a
   * zero depth range before each plot.
   */
  private iqstratStruct stStruct = null;               // shared data structure
  private iqstratHeadersListStruct stHeaders = null;   // wells of the API number
  /**
   * Stays 0 when stHeaders is null, which disables both buttons and sizes every per-well array to
   * zero.
   */
  private int iWells = 0;                              // number of wells listed
  //########################
  private Observable notifier = null;                  // notifier the plot control reports to
  /**
   * At most one window is referenced; plot() closes it, if still displayable, before opening
   * another.
   */
  private sydazaControlFrame pControl = null;          // plot control window
  //########################
  // geologist's report and what it describes, per well
  private iqstratRemarkListStruct[] stRemarks = null;
  /**
   * These arrays, with stRemarks above, have one slot per well indexed like the table rows; a slot
   * stays null until a report is loaded for that well, and null is passed to the plot as is.
   */
  private rockColumnListStruct[] stColumn = null;
  private phiListStruct[] stPHI = null;
  private sedimentaryListStruct[] stSed = null;
  private fossilListStruct[] stFossil = null;
  private rockColorListStruct[] stColor = null;
  //########################
  private static final String[] COLUMNS = { "#", "Well Name", "API Number", "Geologist Report" };
  private DefaultTableModel model = null;
  private JTable table = null;
  private JLabel lblWells = new JLabel();
  private JButton btnReport = new JButton();
  private JButton btnPlot = new JButton();

  //***************************************************************************************************
  /**
  * Basic constructor
  * @param frame SELECT frame, null when the panel fills an applet
  * @param stStruct iqstratStruct data structure
  * @param stHeaders wells of the API number, null when none
  */
  public geminiLoadDataMainPanel( JFrame frame, iqstratStruct stStruct, iqstratHeadersListStruct stHeaders ) {
    try {
      this.stStruct = stStruct;
      this.stHeaders = stHeaders;
      // A null header list leaves iWells at 0, so the arrays below are created empty rather than
      // null and every well loop is skipped.
      if( stHeaders != null ) iWells = stHeaders.iCount;

      stRemarks = new iqstratRemarkListStruct[iWells];
      stColumn = new rockColumnListStruct[iWells];
      stPHI = new phiListStruct[iWells];
      stSed = new sedimentaryListStruct[iWells];
      stFossil = new fossilListStruct[iWells];
      stColor = new rockColorListStruct[iWells];

      notifier = new sydazaControlFrameObservable();
      // Registering the panel on its own notifier lets update() receive what is sent through the
      // notifier handed to the plot control.
      notifier.addObserver( this );

      jbInit();
    }
    catch( Exception e ) {
      e.printStackTrace();
    }
  }

  //**********************************************************
  /**
  * Component initialization
  */
  private void jbInit() throws Exception {
    JPanel btnPanel = new JPanel();
    TitledBorder titledBorder1 =
      new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color(165, 163, 151) ), "Wells" );
    titledBorder1.setTitleFont( new Font( "Dialog", Font.BOLD, 11 ) );

    // Cells are read-only to the user; column 3 changes only through setValueAt in loadReport.
    model = new DefaultTableModel( COLUMNS, 0 ) {
      public boolean isCellEditable( int row, int column ) { return false; }
    };
    for( int i=0; i<iWells; i++ ) {
      iqstratHeadersStruct st = stHeaders.stItem[i];
      // Column 0 shows the zero-based index, so the first well reads "0"; column 3 stays empty
      // until a report is loaded.
      model.addRow( new Object[] { ""+i, st.sName, st.sAPI, "" } );
    }
    table = new JTable( model );
    table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    table.getColumnModel().getColumn( 0 ).setMaxWidth( 30 );
    table.getColumnModel().getColumn( 1 ).setPreferredWidth( 180 );
    // Selecting the first row gives loadReport a well even if the user never clicks one.
    if( iWells > 0 ) table.setRowSelectionInterval( 0, 0 );

    lblWells.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
    if( iWells > 0 ) {
      lblWells.setText( iWells+" well(s) found for API "+stStruct.sAPI );
    }
    else {
      lblWells.setText( "No wells found for API "
                        +( stStruct.sAPI.length() > 0 ? stStruct.sAPI : "(no API number given)" ) );
    }

    btnReport.setFont( new Font( "Dialog", Font.BOLD, 11 ) );
    btnReport.setText( "Load Geologist Report..." );
    // With no wells both buttons are disabled, which keeps loadReport and plot from indexing an
    // empty or null stHeaders.
    btnReport.setEnabled( iWells > 0 );
    btnReport.addActionListener( this );
    btnPlot.setFont( new Font( "Dialog", Font.BOLD, 11 ) );
    btnPlot.setText( "Plot" );
    btnPlot.setEnabled( iWells > 0 );
    btnPlot.addActionListener( this );

    this.setLayout( new BorderLayout() );
    this.setBorder( titledBorder1 );
    this.add( lblWells, BorderLayout.NORTH );
    this.add( new JScrollPane( table ), BorderLayout.CENTER );
    btnPanel.setLayout( new GridLayout() );
    btnPanel.add( btnReport, null );
    btnPanel.add( btnPlot, null );
    this.add( btnPanel, BorderLayout.SOUTH );
  }

  //**********************************************************
  /**
  * Reads a geologist's report from the PC for the selected well and parses its descriptions
  */
  private void loadReport() {
    int iWell = table.getSelectedRow();
    JFileChooser chooser = new JFileChooser();

    // With no row selected getSelectedRow gives -1, so the report goes to well 0.
    if( iWell < 0 ) iWell = 0;
    chooser.setDialogTitle( "Geologist Report for "+stHeaders.stItem[iWell].sName );
    // Cancelling or closing the chooser leaves all per-well data unchanged.
    if( chooser.showOpenDialog( this ) != JFileChooser.APPROVE_OPTION ) return;

    File file = chooser.getSelectedFile();
    iqstratRemarkListStruct remarks = iqstratIORemarks.read( file.getPath() );
    // A null result from the reader keeps any report loaded earlier for this well.
    if( remarks == null ) {
      JOptionPane.showMessageDialog( this, "No described intervals in "+file.getName(),
                                     "ERROR", JOptionPane.ERROR_MESSAGE );
      return;
    }

    // A new report replaces the previous one for this well, and each description list is rebuilt
    // from it with the matching parse table, so all six slots describe the same report.
    stRemarks[iWell] = remarks;
    stColumn[iWell] = rockColumnUtility.parse( remarks, stStruct.stParseRock );
    stPHI[iWell] = phiUtility.parse( remarks, stStruct.stParsePorosity );
    stFossil[iWell] = fossilUtility.parse( remarks, stStruct.stParseFossils );
    stSed[iWell] = sedimentaryUtility.parse( remarks, stStruct.stParseSedStruct );
    stColor[iWell] = rockColorUtility.parse( remarks, stStruct.stParseColors,
                                             stStruct.stRockColor, stStruct.stSoilColor );
    // Shows the file name and the number of described intervals, e.g. "report.txt (12)" for a
    // report of 12 intervals.
    model.setValueAt( file.getName()+" ("+remarks.iCount+")", iWell, 3 );
  }

  //**********************************************************
  /**
  * Loads every well's LAS data, tops and core data and plots them with any report loaded
  */
  private void plot() {
    // isDisplayable is false once the window has been disposed, so close is called only on a
    // window still showing.
    if( pControl != null && pControl.isDisplayable() ) pControl.close();
    pControl = null;

    setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    // The well count and a zero depth range are written to the shared structure before the control
    // frame is built from it.
    stStruct.iWells = iWells;
    stStruct.depthStart = 0.0;
    stStruct.depthEnd = 0.0;
    pControl = new sydazaControlFrame( notifier, stStruct );

    for( int i=0; i<iWells; i++ ) {
      iqstratHeadersStruct st = stHeaders.stItem[i];
      lasFileDataStruct las = null;
      cmnLASFileStruct stFile = null;

      // Each query address is a service base address followed by sKID set to the well's key.
      cmnLASFileListStruct files = lasIO.getFiles( cmnStruct.KGS_LAS_FILES+"sKID="+st.sWELLKID );
      for( int j=0; files != null && j<files.iCount; j++ ) {
        // Prefers the file whose key equals stStruct.sKID; if several match, the last one wins.
        if( files.stItem[j].sKID.equals( stStruct.sKID ) ) stFile = files.stItem[j];
      }
      // Otherwise the first listed file is used; with no files las stays null and the well is
      // still passed to the plot.
      if( stFile == null && files != null && files.iCount > 0 ) stFile = files.stItem[0];
      // The LAS address is the directory text followed directly by the file name, with no
      // separator added.
      if( stFile != null ) las = lasIO.getData( stFile.sDirectory+stFile.sFilename );

      stratListStruct tops =
        new ReadStratUnitsXMLFile(1).Process( cmnStruct.KGS_WELL_STRAT_UNITS+"sKID="+st.sWELLKID );
      // An unreadable tops address gives an empty list, so addICSArray receives a list rather than
      // null.
      if( tops == null ) tops = new stratListStruct();
      tops = stratUtility.addICSArray( tops, stStruct.stICS );

      rockDataListStruct rock = rockIO.getData( cmnStruct.KGS_CORE_DATA+"sKID="+st.sWELLKID );

      // Report slots may be null here for wells whose report was never loaded.
      pControl.setData( i, st, files, las, tops, rock,
                        stColumn[i], stPHI[i], stSed[i], stFossil[i], stColor[i], stRemarks[i] );
    }

    // Drawing happens once, after every well's data has been set.
    pControl.plot();
    setCursor( Cursor.getDefaultCursor() );
  }

  //**********************************************************
  /**
  * Overrides the component's actionPerformed method
  * @param e ActionEvent that passes the action symbolic name
  */
  public void actionPerformed( ActionEvent e ) {
    // Each source is tested separately; only the two buttons registered in jbInit send events
    // here.
    if( e.getSource() == btnReport ) loadReport();
    if( e.getSource() == btnPlot ) plot();
  }

  //**********************************************************
  /**
  * Drops the plot control window once it has been closed
  */
  public void update( Observable o, Object arg ) {
    // Reacts only to "FREE MEMORY" and only once the window is no longer displayable, so a message
    // while it is still open keeps the reference.
    if( "FREE MEMORY".equals( arg ) && pControl != null && !pControl.isDisplayable() ) pControl = null;
  }
}
