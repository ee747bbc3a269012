package sydaza.gui;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import las.lasFileDataStruct;

import lith.rock.rockColumnListStruct;

import rock.color.rockColorListStruct;
import rock.fossil.fossilListStruct;
import rock.phi.phiListStruct;
import rock.rockDataListStruct;
import rock.sedimentary.sedimentaryListStruct;

//*****************************************************************************************************
/**
* A well's tab of the plot control frame: the well header and the track chooser
*/
public class sydazaDataPanel extends JPanel implements Observer {
  private Observable notifier = null;                 // plot control frame notifier
  private Observable pLocal = null;                   // notifier of this well's track chooser
  //########################
  private lasFileDataStruct stLAS = null;
  private stratListStruct stStrat = null;
  private rockDataListStruct stRock = null;
  private rockColumnListStruct stColumn = null;
  private phiListStruct stPHI = null;
  private sedimentaryListStruct stSedimentary = null;
  private fossilListStruct stFossil = null;
  private rockColorListStruct stColor = null;
  private iqstratRemarkListStruct stRemarks = null;
  //########################
  private sydazaAvailablePanel pnlAvailable = null;
  private JLabel lblName = new JLabel();
  private JLabel lblAPI = new JLabel();

  //***************************************************************************************************
  /**
  * @param notifier plot control frame notifier
  * @param stStruct iqstratStruct data structure
  * @param iWell index of the well
  */
  public sydazaDataPanel( Observable notifier, iqstratStruct stStruct, int iWell ) {
    // Chooser messages are passed on to this notifier in update.
    this.notifier = notifier;

    // The chooser talks to its own notifier, so only this panel answers its group changes.
    pLocal = new sydazaControlFrameObservable();
    // This panel is the only observer of pLocal, so every chooser message passes through update.
    pLocal.addObserver( this );
    pnlAvailable = new sydazaAvailablePanel( pLocal );

    JPanel hdrPanel = new JPanel();
    hdrPanel.setLayout( new GridLayout( 2, 1 ) );
    hdrPanel.setBorder( BorderFactory.createEtchedBorder() );
    lblName.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
    lblAPI.setFont( new Font( "Dialog", Font.PLAIN, 11 ) );
    hdrPanel.add( lblName );
    hdrPanel.add( lblAPI );

    this.setLayout( new BorderLayout() );
    this.add( hdrPanel, BorderLayout.NORTH );
    this.add( pnlAvailable, BorderLayout.CENTER );
  }

  //**********************************************************
  /**
  * Shows the header of the well
  * @param iWell index of the well
  * @param stHeader header of the well
  */
  public void setData( int iWell, iqstratHeadersStruct stHeader ) {
    // A null header leaves the labels as they were.
    if( stHeader != null ) {
      lblName.setText( "("+iWell+") "+stHeader.sName );
      lblAPI.setText( "API: "+stHeader.sAPI );
    }
  }

  //**********************************************************
  /**
  * Keeps the well data and offers its tracks in the chooser
  */
  public void setData( lasFileDataStruct stLAS,
                       stratListStruct stStrat,
                       rockDataListStruct stRock,
                       rockColumnListStruct stColumn,
                       phiListStruct stPHI,
                       sedimentaryListStruct stSedimentary,
                       fossilListStruct stFossil,
                       rockColorListStruct stColor,
                       iqstratRemarkListStruct stRemarks ) {
    // Kept so that a later group change can re-select tracks from the same data.
    this.stLAS = stLAS;
    this.stStrat = stStrat;
    this.stRock = stRock;
    this.stColumn = stColumn;
    this.stPHI = stPHI;
    this.stSedimentary = stSedimentary;
    this.stFossil = stFossil;
    this.stColor = stColor;
    this.stRemarks = stRemarks;

    // Fossil comes before sedimentary here, the reverse of this method's parameters.
    pnlAvailable.setByAction( stLAS, stStrat, stRock, stColumn, stPHI, stFossil, stSedimentary, stColor, stRemarks );
  }

  public int[] getSelected() { return pnlAvailable.getSelected(); }

  public int getThinCurve() { return pnlAvailable.getThinCurve(); }

  public int getLASTrackSize() { return pnlAvailable.getLASTrackSize(); }

  public void close() {
    // Observers are removed before pLocal is dropped, so later chooser messages reach no panel;
    // the chooser itself is closed last.
    if( pLocal != null ) pLocal.deleteObservers();
    pLocal = null;
    notifier = null;
    stLAS = null;
    stStrat = null;
    stRock = null;
    stColumn = null;
    stPHI = null;
    stSedimentary = null;
    stFossil = null;
    stColor = null;
    stRemarks = null;
    if( pnlAvailable != null ) pnlAvailable.close();
    pnlAvailable = null;
  }

  //**********************************************************
  /**
  * Re-selects the tracks on a group change; passes every other chooser message to the frame
  */
  public void update( Observable o, Object arg ) {
    // Every message on pLocal must be a String; another type throws ClassCastException, and null
    // throws NullPointerException at equals.
    String sMessage = (String) arg;

    if( sMessage.equals( "Available Track Panel - Group Changed" ) ) {
      pnlAvailable.setByGroup( stLAS, stStrat, stRock, stColumn, stPHI, stFossil, stSedimentary, stColor, stRemarks );
      // A group change is reported upward as an ordinary track change.
      sMessage = "Available Track Panel Changed";
    }

    // After close the notifier is null and nothing is forwarded.
    if( notifier != null ) notifier.notifyObservers( new String( sMessage ) );
  }
}
