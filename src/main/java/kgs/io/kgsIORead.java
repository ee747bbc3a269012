package kgs.io;

import cmn.cmnStruct;

import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratListStruct;

/**
 * Reads a well's data from the survey's web service.
 */
public class kgsIORead
{
  /**
   * The regional agency type-log tops of the well with key sWellKID: from the DOE CO2 tops when
   * sApp is "CO2", else from the type-log tops; iType is the reader's address type (1 a URL).
   * Null when they can't be read.
   */
  public static stratListStruct ReadWellRegions0(String sApp, String sWellKID, int iType)
  {
    // sApp must not be null. Any value other than "CO2" selects the type-log source.
    String sURL = sApp.equals("CO2") ? cmnStruct.DOE_CO2_SOURCE_TOPS : cmnStruct.TYPE_LOG_SOURCE_TOPS;

    // The key is appended as is, so the source constant must end ready for a query parameter.
    return new ReadStratUnitsXMLFile(iType).Process(sURL + "sKID=" + sWellKID);
  }
}
