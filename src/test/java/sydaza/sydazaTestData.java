/*
 * Builds bare well lists and tops lists for the tests.
 */
package sydaza;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import iqstrat.iqstratControlStruct;
import iqstrat.iqstratHeadersStruct;

/**
 * Builds well data for the plot tests.
 */
public class sydazaTestData
{
  /**
   * Each well gets an empty header and control; its other fields stay unset for the test to fill.
   */
  public static sydazaDataListStruct wells(int iCount)
  {
    sydazaDataListStruct st = new sydazaDataListStruct();
    st.iCount = iCount;
    st.stItem = new sydazaDataStruct[iCount];
    for (int i=0; i<iCount; i++)
    {
      st.stItem[i] = new sydazaDataStruct();
      st.stItem[i].stHeader = new iqstratHeadersStruct();
      st.stItem[i].stControl = new iqstratControlStruct();
    }
    return st;
  }

  /**
   * One top per name, with the name also used as its key and rank 11; depths are left for the
   * caller to set.
   */
  public static stratListStruct tops(String... names)
  {
    stratListStruct st = new stratListStruct();
    st.iCount = names.length;
    st.stItem = new stratStruct[names.length];
    for (int i=0; i<names.length; i++)
    {
      st.stItem[i] = new stratStruct();
      st.stItem[i].sName = names[i];
      st.stItem[i].sKEY = names[i];
      st.stItem[i].iRank = 11;
    }
    return st;
  }
}
