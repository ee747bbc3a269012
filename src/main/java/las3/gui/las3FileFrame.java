/*
 * Lets the user save a well's header, LAS curves, core data, tops and remarks as a LAS 3.0 file.
 * The constructor keeps the data and opens a directory chooser that reports back through an
 * observable with this frame as its observer. update reacts to the chooser's two messages: on a
 * chosen path it calls las3Write.write, and on cancel it closes. close releases the chooser and
 * the data.
 */
package las3.gui;

import cmn.cmnLASFileListStruct;

import gui.guiSearchDirectoryFrame;

import horizon.strat.stratListStruct;

import iqstrat.iqstratControlStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;

import kgs.io.kgsIOUser;

import las.lasFileDataStruct;

import las3.las3Write;

import rock.rockDataListStruct;

import sydaza.gui.sydazaControlFrameObservable;

/**
* Asks for a directory and file name and saves a well's data as a LAS 3.0 file.
*/
public class las3FileFrame implements Observer {
  private Observable notifier = null;                 // notifier of the directory chooser
  private guiSearchDirectoryFrame pSearch = null;     // directory and file name chooser
  /**
   * These are kept only so they can be passed to las3Write once a path is chosen.
   */
  private iqstratHeadersStruct stHeader = null;
  private lasFileDataStruct stLAS = null;
  private rockDataListStruct stRock = null;
  private stratListStruct stTops = null;
  private iqstratRemarkListStruct stRemarks = null;

  public las3FileFrame( Observable pNotifier, iqstratStruct st, cmnLASFileListStruct files,
                        iqstratHeadersStruct header, lasFileDataStruct las, rockDataListStruct rock,
                        stratListStruct tops, iqstratControlStruct control, iqstratRemarkListStruct remarks ) {
    this.stHeader = header;
    this.stLAS = las;
    this.stRock = rock;
    this.stTops = tops;
    this.stRemarks = remarks;

    // The default name is the well's LAS file name marked as version 3.
    String sFile = "well";
    // The trailing ".las" is removed in any case, so "well1.LAS" is offered as "well1_v3". Without
    // a LAS file name, "well" is used.
    if( files != null && files.iCount > 0 && files.stItem[0].sFilename.length() > 0 )
      sFile = files.stItem[0].sFilename.replaceFirst( "(?i)\\.las$", "" );

    notifier = new sydazaControlFrameObservable();
    // The observer is registered before the chooser is built, so none of the chooser's messages
    // are missed.
    notifier.addObserver( this );
    pSearch = new guiSearchDirectoryFrame( notifier, kgsIOUser.getHomeDir(), sFile+"_v3", ".las" );
    pSearch.setTitle( "Save Data as LAS 3.0 File" );
  }

  public void close() {
    if( pSearch != null ) pSearch.close();
    pSearch = null;
    notifier = null;
    stHeader = null;
    stLAS = null;
    stRock = null;
    stTops = null;
    stRemarks = null;
  }

  /**
  * Writes the file when the directory and name are chosen; closes on cancel
  */
  public void update( Observable o, Object arg ) {
    // These message strings must match the ones the chooser sends.
    if( "Directory Path Selected".equals( arg ) ) {
      try {
        // ".las" is added to the chosen file name.
        las3Write.write( new File( pSearch.getPath(), pSearch.getFile()+".las" ).getPath(),
                         stHeader, stLAS, stRock, stTops, stRemarks );
        // The frame closes only after a successful write. On failure the dialog is shown and the
        // chooser stays open for another try.
        close();
      }
      catch( Exception ex ) {
        JOptionPane.showMessageDialog( pSearch, "Could not save the file:\n"+ex.getMessage(),
                                       "ERROR", JOptionPane.ERROR_MESSAGE );
      }
    }
    if( "Directory Path Cancel".equals( arg ) ) close();
  }
}
