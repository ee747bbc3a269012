/*
 * Groups every data set loaded for one well in public fields, each null until it is set. These are
 * the header and control, the LAS files and curves, the lithology computed from them, the tops,
 * rock data and rock column, porosity, fossils, sedimentary structures, colors, and the remarks.
 */
package sydaza;

import cmn.cmnLASFileListStruct;

import horizon.strat.stratListStruct;

import iqstrat.iqstratControlStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;

import las.lasFileDataStruct;

import lith.lithology.lithologyListStruct;
import lith.rock.rockColumnListStruct;

import rock.color.rockColorListStruct;
import rock.fossil.fossilListStruct;
import rock.phi.phiListStruct;
import rock.rockDataListStruct;
import rock.sedimentary.sedimentaryListStruct;

/**
 * All the data of one well of the cross section.
 */
public class sydazaDataStruct
{
  public iqstratHeadersStruct    stHeader       = null;
  public iqstratControlStruct    stControl      = null;
  public cmnLASFileListStruct    stFiles        = null;
  public lasFileDataStruct       stLAS          = null;
  public lithologyListStruct     stLASLithology = null;  // lithology computed from the LAS data
  public stratListStruct         stStrat        = null;
  public rockDataListStruct      stRock         = null;
  public rockColumnListStruct    stColumn       = null;
  public phiListStruct           stPHI          = null;
  public fossilListStruct        stFossil       = null;
  public sedimentaryListStruct   stSedimentary  = null;
  public rockColorListStruct     stColor        = null;
  /**
   * The remarks are the text that sedimentaryUtility.parse turns into stSedimentary.
   */
  public iqstratRemarkListStruct stRemarks      = null;
}
