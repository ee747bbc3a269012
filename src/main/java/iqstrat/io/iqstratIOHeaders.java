package iqstrat.io;

import cmn.io.cmnIOXML;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;

import org.w3c.dom.Element;

/**
 * Reads well headers from the web service's document
 * &lt;wells&gt;&lt;well kid api name status county lat lon kb gl df type/&gt;&lt;/wells&gt;.
 */
public class iqstratIOHeaders extends cmnIOXML
{
  private iqstratIOHeaders(int iType)
  {
    super(iType);
  }

  /**
   * Headers of the wells at the address sURL (iType 1: sURL is a URL); null when the address
   * can't be read or lists no well.
   */
  public static iqstratHeadersListStruct getData(int iType, String sURL)
  {
    iqstratHeadersListStruct stList = null;
    // Each element named "well" becomes one header. Every getter gets the struct's own default as
    // its fallback value.
    Element e[] = new iqstratIOHeaders(iType).read(sURL, "well");

    // An unreadable address or an empty list gives null, not an empty list, so callers must test
    // for null.
    if (e != null && e.length > 0)
    {
      stList = new iqstratHeadersListStruct();
      stList.stItem = new iqstratHeadersStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        iqstratHeadersStruct st = new iqstratHeadersStruct();

        st.sWELLKID   = get(e[i], "kid", st.sWELLKID);
        st.sAPI       = get(e[i], "api", st.sAPI);
        st.sName      = get(e[i], "name", st.sName);
        st.status     = get(e[i], "status", st.status);
        st.sCounty    = get(e[i], "county", st.sCounty);
        st.iType      = getInt(e[i], "type", st.iType);
        st.dLatitude  = getDouble(e[i], "lat", st.dLatitude);
        st.dLongitude = getDouble(e[i], "lon", st.dLongitude);
        st.dKB        = getDouble(e[i], "kb", st.dKB);
        st.dGL        = getDouble(e[i], "gl", st.dGL);
        st.dDF        = getDouble(e[i], "df", st.dDF);

        // iCount rises once per stored header, so after the loop it equals e.length and every slot
        // is filled.
        stList.stItem[stList.iCount++] = st;
      }
    }

    return stList;
  }
}
