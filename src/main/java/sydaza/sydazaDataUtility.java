package sydaza;

import horizon.strat.stratListStruct;

public class sydazaDataUtility
{
  /**
   * The value depths are measured from: for datum 0 the well's elevation (GL, else KB, else DF),
   * for datum 1 the depth of the top named sDatum (0 when the well lacks it), for datum 2 (log
   * depth) 0.
   */
  public static double getElevation(int iDatum, String sDatum, sydazaDataStruct st)
  {
    double dValue = 0.0;

    if (st != null)
    {
      // Datum 2 and any other value leave 0.
      switch (iDatum)
      {
        case 0:
          if (st.stHeader != null)
          {
            // A value of 0 or less counts as missing, so GL 0 falls back to KB; DF is used even
            // when it is 0.
            if (st.stHeader.dGL > 0)
              dValue = st.stHeader.dGL;
            else if (st.stHeader.dKB > 0)
              dValue = st.stHeader.dKB;
            else
              dValue = st.stHeader.dDF;
          }
          break;
        case 1:
          stratListStruct stStrat = st.stStrat;
          if (stStrat != null && sDatum != null)
          {
            // With no break, the last top of that name wins.
            for (int i=0; i<stStrat.iCount; i++)
              if (sDatum.equals(stStrat.stItem[i].sName))
                dValue = stStrat.stItem[i].depthStart;
          }
          break;
      }
    }

    return dValue;
  }
}
