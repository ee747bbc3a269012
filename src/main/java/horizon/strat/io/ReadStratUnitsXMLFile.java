package horizon.strat.io;

import cmn.io.cmnIOXML;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import org.w3c.dom.Element;

/**
 * Reads stratigraphic units (the ICS units, a survey's units or a well's tops):
 * &lt;units&gt;&lt;unit key name source top base rank level era system subsystem series
 * subseries stage group subgroup red green blue/&gt;...&lt;/units&gt;. Absent attributes keep the
 * stratStruct defaults.
 */
public class ReadStratUnitsXMLFile extends cmnIOXML
{
  public ReadStratUnitsXMLFile(int iType)
  {
    super(iType);
  }

  /**
   * The units at the URL address; null when it cannot be read.
   */
  public stratListStruct Process(String sAddress)
  {
    Element e[] = read(sAddress, "unit");
    stratListStruct st = null;

    // null means the address could not be read. A readable document with no units gives an empty
    // list.
    if (e != null)
    {
      st = new stratListStruct();
      // Every unit is kept, so iCount ends equal to the array length.
      st.stItem = new stratStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        stratStruct s = new stratStruct();

        s.sKEY       = get(e[i], "key", s.sKEY);
        s.sName      = get(e[i], "name", s.sName);
        s.source     = get(e[i], "source", s.source);
        // top and base become depthStart and depthEnd. An absent or non-numeric value keeps 0.0.
        s.depthStart = getDouble(e[i], "top", s.depthStart);
        s.depthEnd   = getDouble(e[i], "base", s.depthEnd);
        // Integer attributes are truncated, so a rank of "11.0" gives 11.
        s.iRank      = getInt(e[i], "rank", s.iRank);
        s.iLevel     = getInt(e[i], "level", s.iLevel);
        s.sEra       = get(e[i], "era", s.sEra);
        s.system     = get(e[i], "system", s.system);
        s.subSystem  = get(e[i], "subsystem", s.subSystem);
        s.series     = get(e[i], "series", s.series);
        s.subSeries  = get(e[i], "subseries", s.subSeries);
        s.stage      = get(e[i], "stage", s.stage);
        s.sGroup     = get(e[i], "group", s.sGroup);
        s.subGroup   = get(e[i], "subgroup", s.subGroup);
        // The colour stays white, 255 for each part, when these attributes are absent.
        s.iRed       = getInt(e[i], "red", s.iRed);
        s.iGreen     = getInt(e[i], "green", s.iGreen);
        s.iBlue      = getInt(e[i], "blue", s.iBlue);

        st.stItem[st.iCount++] = s;
      }
    }

    return st;
  }
}
