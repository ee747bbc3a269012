/*
 * Builds and runs the control window for a multi-well plot: depth range fields, a horizon-line
 * toggle, a depth-scale menu, one data-panel tab per well, and menus for saving, image export and
 * tops sources. A caller feeds each well's data through setData, which stores it in a per-well
 * list, picks a tops source and fits the depth scale to the data; plot then opens the plot frame
 * from that list. Child panels and frames get a local observable, and update reacts to the string
 * messages they send through it. The frame and the plot share the range, scale and datum kept in
 * its fields, and close releases everything, then notifies the outer observer.
 */
package sydaza.gui;

import cmn.cmnLASFileListStruct;
import cmn.cmnString;

import gui.guiMemoryPanel;
import gui.guiSearchDirectoryFrame;

import horizon.strat.gui.stratKGSFrame;
import horizon.strat.gui.stratTopsFrame;
import horizon.strat.stratListStruct;
import horizon.strat.stratUtility;

import iqstrat.io.iqstratIO_Files;
import iqstrat.iqstratControlStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import kgs.io.kgsIORead;
import kgs.io.kgsIOUser;

import las.lasFileDataStruct;

import las3.gui.las3FileFrame;

import lith.lithology.lithologyListStruct;
import lith.lithology.lithologySymbolsListStruct;
import lith.lithology.lithologyUtility;
import lith.rock.rockColumnListStruct;

import rock.color.rockColorListStruct;
import rock.fossil.fossilListStruct;
import rock.phi.phiListStruct;
import rock.rockDataListStruct;
import rock.sedimentary.sedimentaryListStruct;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataStruct;
import sydaza.sydazaDataUtility;

//*****************************************************************************************************
/**
* Displays cross section project and control panel
*/
public class sydazaControlFrame extends JFrame implements ActionListener, Observer {
  //############################
  private Observable pNotifier = null;                 // Gemini notifier instance
  //############################
  private iqstratStruct stStruct = null;        // data structure from Gemini
  /**
   * Created in jbInit and handed to every child panel and frame, so each string message they send
   * comes back to update on this frame.
   */
  private Observable notifier = null;                 // local notifier instance
  //########################
  //  DATA
  //########################
  private int iScale = 6;                             // vertical scal
  /**
   * Constants for the Reset and Modify buttons; actionPerformed compares event sources directly,
   * so nothing here reads them.
   */
  private static final int _RESET    = 0;             // reset button
  private static final int _MODIFY   = 1;             // modify button
  /**
   * Range currently shown and sent to the plot; the text fields, the Modify button, Reset,
   * setDepthScale and setDatum all overwrite it.
   */
  private double dStart = 0.0;                        // starting depth value for first well
  private double dEnd   = 2000.0;                     // ending depth value for first well
  //########################
  private double dStartOrig = 0.0f;                   // starting depth value for first well
  private double dEndOrig   = 2000.0f;                // ending depth value for first well
  //########################
  private int iDatum = 2;                             // datum type
  private String sDatum = "";                         // datum value
  /**
   * Filled per well by the "Get LAS Track Size" message and passed whole to the plot frame.
   */
  private int[] iLASSize = {1,1,1,1};                 // triple LAS track size for first well
  //########################
  private sydazaDataListStruct stList = null;       // data for all displayed wells
  /**
   * The complete tops list from the last setData call, holding all sources; each well item keeps
   * only the chosen source's tops.
   */
  private stratListStruct stStrat = null;             // stratigraphy from the database
  //########################
  private guiSearchDirectoryFrame pSearch = null;     // search directory GUI
  private guiMemoryPanel pnlMemory = new guiMemoryPanel();  // memory panel frame instance
  private stratKGSFrame pTopsFrame = null;            // tops viewing frame instance
  private stratTopsFrame pnlTops = null;              // tops viewing panel instance
  private sydazaDataPanel[] pTrack = null;          // data panel
  //########################
  private sydazaPlotFrame plotFrame = null;         // plot panel for cross section
  //########################
  private las3FileFrame p3File = null;                // las 3.0 file frame instance
  private int iSources = 0;                           // number of sources in the tops
  /**
   * Source names from the last tops list; source keeps its value between calls when no new one is
   * picked.
   */
  private String[] sources = null;                    // list of available stratigraphy sources for the wells
  private String source = "";                         // selected stratigraphy source, if available
  public static final String MKD = "MKD";             // MKD stratigraphy source
  public static final String HUG = "HUG";             // Hugoton stratigraphy source
  //########################
  private int iFrameX = -1;                           // frame lower left corner x-value starting screen position
  private int iFrameY = -1;                           // frame lower left corner y-value starting screen position
  private int iFrameWidth = -1;                       // frame width
  private int iFrameHeight = -1;                      // frame height
  public static final int iControlWidth = 325;        // frame control panel width
  private int iScreenWidth = 0;                       // frame screen width
  private int iScreenHigh = 0;                        // frame screen height
  private JLabel lblScale = new JLabel();
  private JTextField txtStart = new JTextField();
  private JTextField txtEnd = new JTextField();
  private JButton btnReset = new JButton();
  private JButton btnModify = new JButton();
  private JRadioButton rbOFF = new JRadioButton();
  private JRadioButton rbON = new JRadioButton();
  private JTabbedPane tabbedPane = new JTabbedPane();
  private JMenuItem mSave = null;
  private JMenuItem mPDF  = null;
  private JMenuItem mExit = null;
  private JMenuItem mStrat = null;
  private JMenuItem mHelp  = null;
  /**
   * Labels indexed by iScale; index 0 to 7 match menu items m1 to m200, and the default index 6
   * matches the preselected m100.
   */
  private static final String[] scale =
                  { "1 ft/in", "2 ft/in", "5 ft/in", "10 ft/in", "20 ft/in", "50 ft/in", "100 ft/in", "200 ft/in" };
  //#########################################################################
  private JRadioButtonMenuItem m1   = null;
  private JRadioButtonMenuItem m2   = null;
  private JRadioButtonMenuItem m5   = null;
  private JRadioButtonMenuItem m10  = null;
  private JRadioButtonMenuItem m20  = null;
  private JRadioButtonMenuItem m50  = null;
  private JRadioButtonMenuItem m100 = null;
  private JRadioButtonMenuItem m200 = null;
  //#########################################################################

  //***************************************************************************************************
  /**
  * Basic constructor
  * @param pNotifier GeminiNotifier instance
  * @param stStruct iqstratStruct data structure
  */
  public sydazaControlFrame(  Observable pNotifier,
                                iqstratStruct stStruct ) {
    // Exceptions raised while building the window are printed and not rethrown, so a half-built
    // frame can still come back to the caller.
    try  {
      this.pNotifier = pNotifier;
      this.stStruct = stStruct;

      // The depths must be copied before jbInit, which writes dStart and dEnd into the text
      // fields; the Orig copies give Reset and setDepthScale their starting extent.
      dStart = this.stStruct.depthStart;
      dEnd = this.stStruct.depthEnd;
      dStartOrig = this.stStruct.depthStart;
      dEndOrig = this.stStruct.depthEnd;

      jbInit();
      addWindowListener( new sydazaControlFrame_WindowListener() );
      pnlMemory.setMemory();
    }
    catch( Exception e ) {
      e.printStackTrace();
    }

    return;
  }

  //**********************************************************
  /**
  * Component initialization
  */
  private void jbInit() throws Exception {
    // Lays out the whole window: menus first, then the local notifier, then the controls, one tab
    // per well, and finally size and visibility.
    TitledBorder titledBorder1;
    TitledBorder titledBorder2;
    TitledBorder titledBorder3;
    TitledBorder titledBorder4;

    // lower panel and sub-panels
    JPanel outPanel = new JPanel();
    JPanel inPanel  = new JPanel();
    JPanel topPanel = new JPanel();
    JPanel ctrlPanel = new JPanel();
    JPanel startPanel = new JPanel();
    JPanel endPanel = new JPanel();
    JPanel btnPanel = new JPanel();
    JPanel datumPanel = new JPanel();
    JPanel tabPanel = new JPanel();

    ButtonGroup bGroup = new ButtonGroup();
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Depth Range");
    titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Start Depth");
    titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"End Depth");
    titledBorder4 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Turn Horizon Lines");
    JMenuBar topBar  = new JMenuBar();
    JMenu mFile = new JMenu( "File" );
    JMenu mScale = new JMenu( "Depth Scale" );
    JMenu mTops = new JMenu( "Tops Sources" );
    JMenu mHelpMenu = new JMenu( "Help" );

    // Groups the eight scale items so that picking one in the menu clears the rest; setScale also
    // clears them by hand when it sets the scale itself.
    ButtonGroup bGroup0 = new ButtonGroup();

    mSave = new JMenuItem( "Save Data" );
    mSave.addActionListener( this );
    mPDF = new JMenuItem( "Create PNG Image of Plot" );
    mPDF.addActionListener( this );
    mExit = new JMenuItem( "Exit" );
    mExit.addActionListener( this );
    mFile.add( mSave );
    mFile.addSeparator();
    mFile.add( mPDF );
    mFile.addSeparator();
    mFile.add( mExit );

    mStrat = new JMenuItem( "Change Source" );
    mStrat.addActionListener( this );
    mTops.add( mStrat );

    mHelp = new JMenuItem( "Help" );
    mHelp.addActionListener( this );
    mHelpMenu.add( mHelp );



    m1   = new JRadioButtonMenuItem( "1 ft / in" );
    m1.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m1.addActionListener( this );
    bGroup0.add( m1 );
    m2   = new JRadioButtonMenuItem( "2 ft / in" );
    m2.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m2.addActionListener( this );
    bGroup0.add( m2 );
    m5   = new JRadioButtonMenuItem( "5 ft / in" );
    m5.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m5.addActionListener( this );
    bGroup0.add( m5 );
    m10  = new JRadioButtonMenuItem( "10 ft / in" );
    m10.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m10.addActionListener( this );
    bGroup0.add( m10 );
    m20  = new JRadioButtonMenuItem( "20 ft / in" );
    m20.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m20.addActionListener( this );
    bGroup0.add( m20 );
    m50  = new JRadioButtonMenuItem( "50 ft / in" );
    m50.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m50.addActionListener( this );
    bGroup0.add( m50 );
    m100 = new JRadioButtonMenuItem( "100 ft / in" );
    m100.setSelected( true );
    m100.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m100.addActionListener( this );
    bGroup0.add( m100 );
    m200 = new JRadioButtonMenuItem( "200 ft / in" );
    m200.setHorizontalTextPosition(  SwingConstants.RIGHT );
    m200.addActionListener( this );
    bGroup0.add( m200 );

    mScale.add( m1 );
    mScale.add( m2 );
    mScale.add( m5 );
    mScale.add( m10 );
    mScale.add( m20 );
    mScale.add( m50 );
    mScale.add( m100 );
    mScale.add( m200 );

    topBar.add( mFile );
    topBar.add( mScale );
    topBar.add( mTops );
    topBar.add( mHelpMenu );
    setJMenuBar( topBar );

    // The notifier has to exist before the per-well panels below are built, since each panel is
    // constructed with it.
    notifier = new sydazaControlFrameObservable();
    notifier.addObserver( this );

    this.setTitle( "Plot Control" );
    this.getContentPane().setLayout( new BorderLayout() );
    outPanel.setLayout( new BorderLayout() );
    inPanel.setBorder( titledBorder1 );
    inPanel.setLayout( new BorderLayout() );
    ctrlPanel.setLayout( new GridLayout() );
    topPanel.setLayout( new BorderLayout() );
    lblScale.setFont( new java.awt.Font( "Dialog", Font.BOLD, 13 ) );
    lblScale.setHorizontalAlignment( SwingConstants.CENTER );
    // iScale is 6 here, so the label starts as "Depth Scale: 100 ft/in", matching the preselected
    // m100 item.
    lblScale.setText( "Depth Scale: "+scale[iScale] );
    startPanel.setBorder( titledBorder2 );
    startPanel.setLayout( new BorderLayout() );
    txtStart.setText( ""+dStart );
    txtStart.setHorizontalAlignment( JTextField.TRAILING );
    // Each depth field gets a focus adapter built around this frame; leaving the field sends the
    // event to focusLost, which checks the value.
    txtStart.addFocusListener( new sydazaControlFrameFocusAdapter( this ) );
    endPanel.setBorder( titledBorder3 );
    endPanel.setLayout( new BorderLayout() );
    txtEnd.setText( ""+dEnd );
    txtEnd.setHorizontalAlignment( JTextField.TRAILING );
    txtEnd.addFocusListener( new sydazaControlFrameFocusAdapter( this ) );
    btnPanel.setBorder( BorderFactory.createEtchedBorder() );
    btnPanel.setLayout( new GridLayout() );
    btnReset.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
    btnReset.setText( "Reset" );
    btnReset.addActionListener( this );
    btnModify.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
    btnModify.setText( "Modify" );
    btnModify.addActionListener( this );
    datumPanel.setLayout( new GridLayout() );
    datumPanel.setBorder( titledBorder4 );
    rbOFF.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
    rbOFF.setSelected( true );
    rbOFF.setText( "Off" );
    rbOFF.addActionListener( this );
    rbON.setFont( new java.awt.Font( "Dialog", Font.BOLD, 11 ) );
    rbON.setText( "On" );
    rbON.addActionListener( this );
    tabPanel.setLayout( new BorderLayout() );
    tabbedPane.setFont( new java.awt.Font( "Dialog", Font.BOLD, 14 ) );
    tabbedPane.setTabPlacement( JTabbedPane.TOP );
    tabbedPane.setTabLayoutPolicy( JTabbedPane.SCROLL_TAB_LAYOUT );

    // create the tab panel with well data panels
    pTrack = new sydazaDataPanel[stStruct.iWells];

    // One data panel per well, with tabs labelled by index, e.g. "(0)", "(1)"; setData and update
    // later index pTrack by the same well number.
    for( int i=0; i<stStruct.iWells; i++ ) {
      pTrack[i] = new sydazaDataPanel( notifier, stStruct, i );
      tabbedPane.add( pTrack[i], "("+i+")" );
    }
    tabbedPane.setSelectedIndex( 0 );

    // add the panel(s) to the outside panel
    this.getContentPane().add( outPanel, BorderLayout.NORTH );
    outPanel.add( inPanel, BorderLayout.NORTH );
    inPanel.add( topPanel, BorderLayout.NORTH );
    topPanel.add( lblScale, BorderLayout.NORTH );
    inPanel.add( ctrlPanel, BorderLayout.CENTER );
    ctrlPanel.add( startPanel, null );
    startPanel.add( txtStart, BorderLayout.CENTER );
    ctrlPanel.add( endPanel, null );
    endPanel.add( txtEnd, BorderLayout.CENTER );
    inPanel.add( btnPanel, BorderLayout.SOUTH );
    btnPanel.add( btnReset, null );
    btnPanel.add( btnModify, null );
    //
    outPanel.add( datumPanel, BorderLayout.CENTER );
    datumPanel.add( rbOFF, null );
    datumPanel.add( rbON, null );
    //
    bGroup.add( rbOFF );
    bGroup.add( rbON );

    this.getContentPane().add( tabPanel, BorderLayout.CENTER );
    tabPanel.add( tabbedPane, BorderLayout.CENTER );

    this.getContentPane().add( pnlMemory, BorderLayout.SOUTH );

    //********************************************************************************
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    iScreenWidth = screenSize.width;
    iScreenHigh = screenSize.height-50;

    // The frame is iControlWidth (325) pixels wide and 50 pixels shorter than the screen, placed
    // at the top-left corner, and made visible only after every component is added.
    this.setSize( new Dimension(iControlWidth,screenSize.height-50) );

    this.setLocation( 1,1 );
    this.setVisible( true );
    return;
  }

  //----------------------------------------------
  public class sydazaControlFrame_WindowListener extends WindowAdapter {

    /**
     * Forwards the window-close button to close, so closing the window releases the same resources
     * as the Exit menu item.
     */
    public sydazaControlFrame_WindowListener() {
    }

    public void windowClosing(java.awt.event.WindowEvent e) {
      close();
      return;
    }
  }

  //*************************************************************************************************
  /**
  * Removes the memory
  */
  public void close() {

  //###########################
    notifier = null;
  //###########################
    sDatum = null;
    iLASSize = null;
  //###########################
    if( stList != null ) stList.delete();
    stList = null;

    if( stStrat != null ) stStrat.delete();
    stStrat = null;
  //###########################
    if( pTrack != null ) {
      for( int i=0; i<stStruct.iWells; i++ ) {
        if( pTrack[i] != null ) pTrack[i].close();
        pTrack[i] = null;
      }
    }
    pTrack = null;

    if( plotFrame != null ) plotFrame.close();
    plotFrame = null;
  //###########################
    if( pSearch != null ) pSearch.close();
    pSearch = null;
  //###########################
    if( p3File != null ) p3File.close();
    p3File = null;
 //##############################################
    closeTops();
    closeFilterTops();
    txtStart = null;
    txtEnd = null;
    btnReset = null;
    btnModify = null;
    tabbedPane = null;
    rbOFF = null;
    rbON = null;
    mSave = null;
    mPDF  = null;
    mExit = null;
    mStrat = null;
    mHelp = null;
    lblScale = null;
    m1 = null;
    m2 = null;
    m5 = null;
    m10 = null;
    m20 = null;
    m50 = null;
    m100 = null;
    m200 = null;
    if( pnlMemory != null ) pnlMemory.close();
    pnlMemory = null;
  //##############################################
    stStruct = null;
    this.dispose();
    // The outer observer is told only after dispose, so its cleanup runs once this window is gone.
    if( pNotifier != null ) pNotifier.notifyObservers( new String("FREE MEMORY") );
    pNotifier = null;
    return;
  }

  //******************************************************************************
  /**
   * Shows the tops and allows them to be edited and deleted
  */
  private void loadTops() {

    closeFilterTops();
    closeTops();

    if( stStrat != null ) pTopsFrame = new stratKGSFrame( notifier, stStrat, stStruct.stKGS );
    return;
  }

  //******************************************************************************
  /**
   * Closes the tops source frame
  */
  public void closeTops() {
    // Used by close, loadTops, displayFilterTops and getData; calling it with no frame open just
    // leaves the field null.
    if( pTopsFrame != null ) pTopsFrame.close();
    pTopsFrame = null;
  }

  //******************************************************************************
  /**
   * Displays the tops filter frame for the first well
  */
  private void displayFilterTops() {

    // Opens the filter frame on the first well's current tops; it needs stList, so it only works
    // after setData has run.
    closeTops();
    closeFilterTops();
    pnlTops = new stratTopsFrame( notifier, stStruct.stICS, stList.stItem[0].stStrat );

    return;
  }

  //******************************************************************************
  /**
   * Retrieves the filtered tops for the first well and refreshes the plot
  */
  private void getTops() {
    // Runs on "Tops Changed" and needs the filter frame; a plot, if made, is refreshed.
    stList.stItem[0].stStrat = pnlTops.getData();

    if( plotFrame != null ) {
      plotFrame.setData( stList );
      plotFrame.refresh();
    }

    return;
  }

  //******************************************************************************
  /**
   * Closes the tops filter frame
  */
  public void closeFilterTops() {
    if( pnlTops != null ) pnlTops.close();
    pnlTops = null;
  }

  //******************************************************************************
  /**
   * Replaces the first well's tops with the selected source tops and refreshes the plot
  */
  public void getData() {
    // Handles "KGS Source Selected". The first well's old tops are deleted and cleared before
    // anything else, so if no tops frame is open the well ends up with no tops at all.
    if( stList != null ) {
      if( stList.stItem[0] != null ) {
      //********************************
        if( stList.stItem[0].stStrat != null ) stList.stItem[0].stStrat.delete();
        stList.stItem[0].stStrat = null;
        //*****************************************
        if( pTopsFrame != null ) {
          // The download is read before closeTops disposes of the frame.
          stList.stItem[0].stStrat = stratUtility.transfer( pTopsFrame.getDownloadData() );
          closeTops();
          if( plotFrame != null ) {
            plotFrame.setData( stList );
            plotFrame.refresh();
          }
        }
      }
    }
    return;
  }

  //******************************************************************************
  /**
   * Sets the well data for the selected well, wellToPlot
  */
  public void setData( int iWellToPlot,
                       iqstratHeadersStruct stHeader,
                       cmnLASFileListStruct stFiles,
                       lasFileDataStruct stLAS,
                       stratListStruct stStrat,
                       rockDataListStruct stRock,
                       rockColumnListStruct stColumn,
                       phiListStruct stPHI,
                       sedimentaryListStruct stSedimentary,
                       fossilListStruct stFossil,
                       rockColorListStruct stColor,
                       iqstratRemarkListStruct stRemarks
                     ) {
    stratListStruct stSource = null;

    // get rid of memory that has been freed up
    if( pnlMemory != null ) pnlMemory.freeMemory();

    if( stList == null ) {
      // create sydazaDataListStruct instance
      stList = new sydazaDataListStruct();
      stList.iCount = stStruct.iWells;
      stList.stItem = new sydazaDataStruct[stStruct.iWells];

      // create as many needed items in the list (one per well)
      for( int well=0; well<stStruct.iWells; well++ ) {
        stList.stItem[well] = new sydazaDataStruct();
      }
    }

    stList.stItem[iWellToPlot].stHeader = stHeader;
    // Each call starts the well with a fresh control structure; track selection and thin-curve
    // settings are copied into it further down.
    stList.stItem[iWellToPlot].stControl = new iqstratControlStruct();
    //******************************************************************
    stList.stItem[iWellToPlot].stLAS = stLAS;
    stList.stItem[iWellToPlot].stFiles = stFiles;
    // Lithology comes from the LAS curves using the shared symbol table; it is null when the well
    // has no LAS data.
    stList.stItem[iWellToPlot].stLASLithology =
                computeLithologyFromLAS( stList.stItem[iWellToPlot].stLAS, stStruct.stSymbols );
    //*****************************************************************************************
    this.stStrat = stStrat;
    sources = stratUtility.getSourceNames( stStrat );
    if( sources != null ) iSources = sources.length;

    // Source order: isHugoton runs first and, on a match, sets source itself, so isMKD is skipped;
    // isMKD sets it on its own match; with neither, the first listed source name is taken. If none
    // applies, source keeps its previous value.
    if( !isHugoton( stStrat ) && !isMKD( stStrat ) && iSources>0 ) {
      source = new String( sources[0] );
    }

    // Only the chosen source's tops go into the well item; with no source yet, the item's tops
    // stay null while the tab still gets the full list.
    if( source.length() > 0 ) {
      stSource = stratUtility.getStratBySource( source, stStrat );
    }
    stList.stItem[iWellToPlot].stStrat = stSource;

    //**********************************************************
    stList.stItem[iWellToPlot].stRock = stRock;
    stList.stItem[iWellToPlot].stColumn = stColumn;
    stList.stItem[iWellToPlot].stPHI = stPHI;
    stList.stItem[iWellToPlot].stFossil = stFossil;
    stList.stItem[iWellToPlot].stSedimentary = stSedimentary;
    stList.stItem[iWellToPlot].stColor = stColor;
    stList.stItem[iWellToPlot].stRemarks = stRemarks;
    // Runs for every well, so the range and scale keep growing to cover all data loaded so far.
    setDepthScale( stLAS, stRemarks );

    if( pTrack[iWellToPlot] != null ) {
    //************************************
      pTrack[iWellToPlot].setData( iWellToPlot, stHeader );
      pTrack[iWellToPlot].setData( stLAS,
                                   stStrat,
                                   stRock,
                                   stColumn,
                                   stPHI,
                                   stSedimentary,
                                   stFossil,
                                   stColor,
                                   stRemarks
                                 );
      stList.stItem[iWellToPlot].stControl.iTracks = pTrack[iWellToPlot].getSelected();

      // A thin-curve index of -1 means none is chosen; otherwise thin plotting is switched on and
      // the index is stored for the plot.
      if( pTrack[iWellToPlot].getThinCurve() > -1 ) {
        stList.stItem[iWellToPlot].stControl.iThin = 1;
        stList.stItem[iWellToPlot].stControl.iTHINPHI = pTrack[iWellToPlot].getThinCurve();
      }
    }

    if( pnlMemory != null ) pnlMemory.freeMemory();
    return;
  }

  //*************************************************************************************************
  /**
  * Checks the tops list to see if it contains Hugoton Fields tops
  * @param strat top list
  * @return true -> list contains Hugoton Fields tops,
  *         false -> list does not contain Hugoton Fields tops
  */
  private boolean isHugoton( stratListStruct strat ) {
    // Takes the first entry whose source starts with "HUG"; the !found test stops later matches
    // from replacing it. As a side effect it writes the matching name into the source field.
    boolean found = false;

    for( int i=0; i<strat.iCount; i++ ) {
      if( !found && HUG.regionMatches( 0, strat.stItem[i].source, 0, HUG.length() ) ) {
        found = true;
        source = new String( strat.stItem[i].source );
      }
    }
    return found;
  }

  //*************************************************************************************************
  /**
  * Checks the tops list to see if it contains MKD tops
  * @param strat top list
  * @return true -> list contains MKD tops,
  *         false -> list does not contain MKD tops
  */
  private boolean isMKD( stratListStruct strat ) {
    boolean found = false;

    // Same scan as isHugoton but for the "MKD" prefix, also writing the first matching name into
    // source.
    for( int i=0; i<strat.iCount; i++ ) {
      if( !found && MKD.regionMatches( 0, strat.stItem[i].source, 0, MKD.length() ) ) {
        found = true;
        source = new String( strat.stItem[i].source );
      }
    }

    return found;
  }

  //*************************************************************************************************
  /**
  * Sets the depth scala for the current cross section or resets it
  * @param LAS LAS data parsed from LAS file
  * @param remarks remarks data
  */
  private void setDepthScale( lasFileDataStruct LAS,
                              iqstratRemarkListStruct remarks
                            ) {
    double dRange = 0;

    // get the depth range for Remark file, if any
    if( remarks != null ) {
      // get the depth range
      if( dStartOrig == dEndOrig ) {
        dStartOrig = remarks.depthStart;
        dEndOrig = remarks.depthEnd;
      }

      if( dStartOrig > remarks.depthStart ) {
        dStartOrig = remarks.depthStart;
      }

      if( dEndOrig < remarks.depthEnd ) {
        dEndOrig = remarks.depthEnd;
      }
    }

    // get the depth range for log file, if any
    if( LAS != null ) {
      if( dStartOrig == dEndOrig ) {
        dStartOrig = LAS.depthStart;
        dEndOrig = LAS.depthEnd;
      }

      if( dStartOrig > LAS.depthStart ) {
        dStartOrig = LAS.depthStart;
      }

      if( dEndOrig < LAS.depthEnd ) {
        dEndOrig = LAS.depthEnd;
      }
    }

    // The thresholds stop at 500; any range of 500 or more gets scale 6 (100 ft/in), so index 7
    // (200 ft/in) is only reached from the menu.
    dRange = dEndOrig - dStartOrig;

    // pick the scale from the depth range
    if( dRange < 10.0 ) {
      setScale( 0 );
    }
    else if( dRange < 20.0 ) {
      setScale( 1 );
    }
    else if( dRange < 50.0 ) {
      setScale( 2 );
    }
    else if( dRange < 100.0 ) {
      setScale( 3 );
    }
    else if( dRange < 200.0 ) {
      setScale( 4 );
    }
    else if( dRange < 500.0 ) {
      setScale( 5 );
    }
    else {
      setScale( 6 );
    }

    // The shown range is reset to the full extent, so any depth the user typed is replaced
    // whenever a well is added.
    dStart = dStartOrig;
    dEnd = dEndOrig;
    txtStart.setText( ""+dStart );
    txtEnd.setText( ""+dEnd );
  }

  //**************************************************************************************
  /**
  * Sets the scale menu item for the depth scale
  */
  private void setScale( int iScale ) {
    m1.setSelected( false );
    m2.setSelected( false );
    m5.setSelected( false );
    m10.setSelected( false );
    m20.setSelected( false );
    m50.setSelected( false );
    m100.setSelected( false );
    m200.setSelected( false );

    switch( iScale ) {
    case 0:
      m1.setSelected( true );
      break;
    case 1:
      m2.setSelected( true );
      break;
    case 2:
      m5.setSelected( true );
      break;
    case 3:
      m10.setSelected( true );
      break;
    case 4:
      m20.setSelected( true );
      break;
    case 5:
      m50.setSelected( true );
      break;
    case 6:
      m100.setSelected( true );
      break;
    case 7:
      m200.setSelected( true );
      break;
    }

    changeScale( iScale );

    // changeScale already passes the scale to the plot, so this call repeats it with the same
    // values.
    if( plotFrame != null ) plotFrame.setScale( iScale, dEnd, dStart );
    return;
  }

  //**************************************************************************************
  /**
  * Changes the depth scale
  * @param iScaleNew index into the scale labels
  */
  private void changeScale( int iScaleNew ) {
    this.iScale = iScaleNew;
    lblScale.setText( "Depth Scale: "+scale[iScaleNew] );
    if( plotFrame != null ) plotFrame.setScale( iScaleNew, dEnd, dStart );
    return;
  }

  //**********************************************************
  /**
  * Sets the depth range from the text fields
  */
  private void setDepth() {
    // Run by the Modify button: both fields are read again, so a value typed but not yet committed
    // by losing focus still takes effect.
    dStart = cmnString.stringToDouble( txtStart.getText() );
    dEnd = cmnString.stringToDouble( txtEnd.getText() );
    if( plotFrame != null ) plotFrame.setScale( iScale, dEnd, dStart );
    return;
  }

  //**********************************************************
  /**
  * Sets the depth range back to the original values
  */
  private void setDefaultDepth() {
    //******************************

    txtStart.setText( ""+dStartOrig );
    txtEnd.setText( ""+dEndOrig );
    dStart = dStartOrig;
    dEnd = dEndOrig;

    if( plotFrame != null ) plotFrame.setScale( iScale, dEnd, dStart );
    return;
  }

  //**********************************************************
  /**
  * Sets the datum and recomputes the depth range of all wells
  */
  private void setDatum( int iDatumType ) {
    double dEleva=0;
    iqstratRemarkListStruct remarks = null;
    lasFileDataStruct las = null;

    this.iDatum = iDatumType;

    dStartOrig = 0;
    dEndOrig   = 0;

    for( int i=0; i<stList.iCount; i++ ) {
      las = stList.stItem[i].stLAS;
      remarks = stList.stItem[i].stRemarks;

      // Type 2 works on raw depths, where start is the smallest value and end the largest.
      if( iDatumType == 2 ) {
      //******************************************************************************
        // get the depth range for remark file, if any
        if( remarks != null ) {
          if( dStartOrig == dEndOrig ) {
            dStartOrig = remarks.depthStart;
            dEndOrig = remarks.depthEnd;
          }

          if( dStartOrig > remarks.depthStart ) {
            dStartOrig = remarks.depthStart;
          }

          if( dEndOrig < remarks.depthEnd ) {
            dEndOrig = remarks.depthEnd;
          }
        }
        // get the depth range for las file, if any
        if( las != null ) {
          if( dStartOrig == dEndOrig ) {
            dStartOrig = las.depthStart;
            dEndOrig   = las.depthEnd;
          }

          if( dStartOrig > las.depthStart ) {
            dStartOrig = las.depthStart;
          }

          if( dEndOrig < las.depthEnd ) {
            dEndOrig = las.depthEnd;
          }
        }
      }
      else {
        // Other types turn depth into elevation minus depth, which flips the order: start keeps
        // the largest value and end the smallest. Example: elevation 2000 with a LAS of 500 to
        // 1500 gives a start of 1500 and an end of 500.
        dEleva = sydazaDataUtility.getElevation( iDatumType, sDatum, stList.stItem[i] );

        // get the depth range for remark file, if any
        if( remarks != null ) {
          if( dStartOrig == dEndOrig ) {
            dStartOrig = dEleva - remarks.depthStart;
            dEndOrig   = dEleva - remarks.depthEnd;
          }

          if( dStartOrig < (dEleva - remarks.depthStart) ) {
            dStartOrig = (dEleva - remarks.depthStart);
          }

          if( dEndOrig > (dEleva - remarks.depthEnd) ) {
            dEndOrig = (dEleva - remarks.depthEnd);
          }
        }
        // get the depth range for las file, if any
        if( las != null ) {
          if( dStartOrig == dEndOrig ) {
            dStartOrig = dEleva - las.depthStart;
            dEndOrig   = dEleva - las.depthEnd;
          }

          if( dStartOrig < (dEleva - las.depthStart) ) {
            dStartOrig = (dEleva - las.depthStart);
          }

          if( dEndOrig > (dEleva - las.depthEnd) ) {
            dEndOrig = (dEleva - las.depthEnd);
          }
        }
      }
    }

    // Any range the user typed is dropped here; the new extent becomes the shown range and fills
    // both fields.
    dStart = dStartOrig;
    dEnd = dEndOrig;
    txtStart.setText( ""+dStart );
    txtEnd.setText( ""+dEnd );

    if( plotFrame != null ) {
      plotFrame.setDatum( iDatumType, sDatum );
      plotFrame.setScale( iScale, dEnd, dStart );
    }

    return;
  }

  //**********************************************************
  /**
  * Computes the lithology from the LAS data
  * @param las data parsed from LAS file
  * @param symbols pattern fill information
  * @return computed lithology data structure
  */
  public static lithologyListStruct computeLithologyFromLAS(  lasFileDataStruct las,
                                                              lithologySymbolsListStruct symbols
                                                            ) {
    lithologyListStruct stLithoAll = null;

    if( las != null ) {
      lithologyListStruct stLithoPart = lithologyUtility.buildNew( 0, las.depthStart, las.depthEnd );
      // All rows from one call share a single unique name and differ only by index, e.g. name_0,
      // name_1, which is how rows are tied back to this LAS data.
      String sKEY = new String( cmnString.UniqueName() );

      // building the keys for lithology; used to link lithology to LAS data
      for( int i=0; i<stLithoPart.iCount; i++ ) {
        stLithoPart.stItem[i].sKEY = new String( sKEY+"_"+i );
      }

      stLithoAll = lithologyUtility.computeLithology( las, symbols, stLithoPart );
    }

    return stLithoAll;
  }

  //**********************************************************
  /**
  * Plots all data to the plot frame
  */
  public void plot() {
    if( plotFrame != null ) plotFrame.close();
    plotFrame = null;

    stStruct.depthStart = dStart;
    stStruct.depthEnd = dEnd;
    stStruct.iScale = iScale;
    plotFrame = new sydazaPlotFrame( notifier, stStruct, iControlWidth );
    setDatum( iDatum );
    // The data and scale go in after setDatum, so the plot draws with the range setDatum just
    // computed.
    plotFrame.setData( stList );
    plotFrame.setScale( iScale, dEnd, dStart );
  }

  //**********************************************************
  /**
  * Opens the LAS 3.0 file frame to save the current well data
  */
  private void save() {
    // get rid of the previous frame
    if( p3File != null ) p3File.close();
    // An earlier save frame is always closed; a new one opens only when the list holds exactly one
    // well, and nothing opens otherwise.
    p3File = null;

    if( stList != null ) {
      // only a single well is saved
      if( stList.iCount == 1 && stList.stItem[0] != null ) {
        sydazaDataStruct stData = stList.stItem[0];

        // The save frame gets the first well's files, header, curves, rock data, tops, control
        // settings and remarks together with the shared structure.
        p3File = new las3FileFrame( notifier, stStruct, stData.stFiles, stData.stHeader,
                                    stData.stLAS, stData.stRock, stData.stStrat, stData.stControl, stData.stRemarks );
      }
    }

    return;
  }

  //**********************************************************
  /**
  * Overrides the component's actionPerformed method
  * @param e ActionEvent that passes the action symbolic name
  */
  public void actionPerformed(ActionEvent e) {
    // get rid of any memory that has been recycled
    if( pnlMemory != null ) pnlMemory.freeMemory();

    // The source tests are independent ifs, not an else chain, and each event matches one widget,
    // so only its branch runs.
    if( e.getSource() == btnReset ) setDefaultDepth();
    if( e.getSource() == btnModify ) setDepth();
    // The horizon-line radio buttons only reach an open plot; a choice made before plotting is not
    // applied when the plot is opened later.
    if( e.getSource() == rbOFF && plotFrame != null ) plotFrame.setHorizonLines( 0 );
    if( e.getSource() == rbON && plotFrame != null ) plotFrame.setHorizonLines( 1 );

    if( e.getSource() == mHelp ) {
      String website = "http://www.help.example/Gemini/HELP_LAS_v3/";
      util.BrowserControl.displayURL( website );
    }

    // Menu items are ticked by the button group, so only the index and label need updating here.
    if( e.getSource() == m200 ) changeScale( 7 );
    if( e.getSource() == m100 ) changeScale( 6 );
    if( e.getSource() == m50 )  changeScale( 5 );
    if( e.getSource() == m20 )  changeScale( 4 );
    if( e.getSource() == m10 )  changeScale( 3 );
    if( e.getSource() == m5 )   changeScale( 2 );
    if( e.getSource() == m2 )   changeScale( 1 );
    if( e.getSource() == m1 )   changeScale( 0 );
    if( e.getSource() == mPDF ) {
      String sHome = kgsIOUser.getHomeDir();
      // The home directory and default name "Type_Log" are placed in the shared structure, and a
      // directory chooser for .png files opens; the image is written in update when the chooser
      // reports "Directory Path Selected".
      stStruct.sDirectory = new String( sHome );
      stStruct.sName = new String( "Type_Log" );
      if( pSearch != null ) pSearch.close();
      pSearch = new guiSearchDirectoryFrame( notifier, sHome, "Type_Log", ".png" );
    }
    if( e.getSource() == mSave ) save();
    if( e.getSource() == mStrat ) loadTops();
    if( pnlMemory != null ) pnlMemory.freeMemory();
    // Exit is handled after the memory release, since close sets pnlMemory to null and disposes
    // the window.
    if( e.getSource() == mExit ) close();
    //##########################################################################################
    if( pNotifier != null ) pNotifier.notifyObservers( new String("FREE MEMORY") );
    return;
  }

  //**********************************************************
  /**
  * Sets current fields if necessary
  */
  protected void focusLost( FocusEvent event ) {
    String sError = "";
    String sValue = new String("");
    int iError = 0;

    if( pnlMemory != null ) pnlMemory.freeMemory();
    if( event.getSource() == txtStart ) {
      iError = 1;
      sValue = txtStart.getText();
      sError = new String("Start Depth Value is a Numeric Field");
    }
    if( event.getSource() == txtEnd ) {
      iError = 1;
      sValue = txtEnd.getText();
      sError = new String("End Depth Value is a Numeric Field");
    }

    // iError is 1 only when the event comes from one of the two depth fields, so focus events from
    // anything else change nothing.
    if( iError == 1 ) {
      if( !cmnString.isNumeric( sValue ) ) {
        JOptionPane.showMessageDialog(null, sError, "ERROR", JOptionPane.ERROR_MESSAGE);
      }
      else {
        if( event.getSource() == txtStart ) dStart = cmnString.stringToDouble( txtStart.getText() );
        if( event.getSource() == txtEnd ) dEnd = cmnString.stringToDouble( txtEnd.getText() );
      }
    }

        // get rid of any memory that has been recycled
    if( pnlMemory != null ) pnlMemory.freeMemory();

    if( pNotifier != null ) pNotifier.notifyObservers( new String("FREE MEMORY") );
    return;
  }

  //**********************************************************
  /**
  * Updates the plot panel based on external changes
  */
  public void update(Observable o, Object arg ) {
    String sMessage = new String((String)arg);

    // get rid of any memory that has been recycled
    if( pnlMemory != null ) pnlMemory.freeMemory();

    if( sMessage.equals( "Available Track Panel Changed" ) ) {
      // These track messages assume that every well has a data panel; the plot, once made, takes
      // the change.
      if( pTrack[0].getThinCurve() > -1 ) {
        stList.stItem[0].stControl.iThin = 1;
        stList.stItem[0].stControl.iTHINPHI = pTrack[0].getThinCurve();
        if( plotFrame != null ) plotFrame.setData( stList );
      }

      // The loop condition also checks plotFrame, so without a plot the selections are not sent.
      for( int i=0; i<stStruct.iWells && plotFrame != null; i++ ) {
        plotFrame.setSelected( i, pTrack[i].getSelected() );
      }
    }

    if( sMessage.equals( "Get LAS Track Size" ) ) {
      // Every well panel reports its LAS track size, and the array goes to the plot only if one is
      // open.
      for( int i=0; i<stStruct.iWells; i++ ) {
        iLASSize[i] = pTrack[i].getLASTrackSize();
      }

      if( plotFrame != null ) plotFrame.setLASTrackSize( iLASSize );
    }

    if( sMessage.equals( "KGS Source Selected" ) ) {
      getData();
    }

    if( sMessage.equals( "Filter Tops" ) ) {
      displayFilterTops();
    }

    if( sMessage.equals( "Tops Changed" ) ) {
      getTops();
    }

    // Reloads the second well's tops and only runs when the list holds more than one well. Its old
    // tops are deleted, new regional tops are read for its well ID, given the ICS array and
    // labelled "Regional Agency Type Log" with source 3, then stored in the item.
    if( sMessage.equals( "Source Tops Modified" ) ) {
      if( stList != null ) {
        if( stList.iCount > 1 && stList.stItem[1] != null ) {
          if( stList.stItem[1].stStrat != null ) stList.stItem[1].stStrat.delete();
          stList.stItem[1].stStrat = null;
          //*********************
          stratListStruct stVB = kgsIORead.ReadWellRegions0( stStruct.stCMN.sApp,
                                                             stList.stItem[1].stHeader.sWELLKID, 1 );
          if( stVB != null ) {
            stVB = stratUtility.addICSArray( stVB, stStruct.stICS );
            stVB.sTOPS = new String( "Regional Agency Type Log" );
            stVB.sTOPDR = new String( "Log Depth" );
            stVB.iSource = 3;
          }
          // transfer receives stVB even when the read returned null; the item then holds whatever
          // transfer gives for null.
          stList.stItem[1].stStrat = stratUtility.transfer( stVB );
        }
      }

      if( plotFrame != null ) plotFrame.setData( stList );
    }

    if( sMessage.equals( "Directory Path Selected" ) && pSearch != null ) {
      // set the directory in the Gemini structure
      stStruct.sDirectory = new String( pSearch.getPath() );
      stStruct.sName = new String( pSearch.getFile() );

      // create the PNG image and HTML files
      if( plotFrame != null ) {
        // The image and HTML are written only when a plot exists; the chooser is closed either
        // way.
        iqstratIO_Files.createImage( stStruct, plotFrame.getImage() );
        iqstratIO_Files.createHTML( stStruct );
      }

      // reset the structure
      stStruct.sDirectory = new String("");
      stStruct.sName = new String("");
      if( pSearch != null ) pSearch.close();
      pSearch = null;
    }

    // Cancel closes the directory chooser without writing anything.
    if( sMessage.equals( "Directory Path Cancel" ) ) {
      if( pSearch != null ) pSearch.close();
      pSearch = null;
    }

    // get rid of any memory that has been recycled
    if( pnlMemory != null ) pnlMemory.freeMemory();

    if( pNotifier != null ) pNotifier.notifyObservers( new String("FREE MEMORY") );

    return;
  }
}
