package rock;

import cmn.io.cmnIOXML;

import org.w3c.dom.Element;

/**
 * Reads a well's core data from the web service's document
 * &lt;core&gt;&lt;sample top base corr PCORE GMCC KMAX GR .../&gt;&lt;/core&gt;: depths in feet and one
 * attribute per measurement, named by its rock-tool mnemonic (rockStandardTools column 0).
 */
public class rockIO extends cmnIOXML
{
  /**
   * Instances are only made inside getData.
   */
  private rockIO()
  {
    super(1);
  }

  /**
   * The samples at the URL sURL; null when the address can't be read or holds no sample.
   */
  public static rockDataListStruct getData(String sURL)
  {
    rockDataListStruct stList = null;
    Element e[] = new rockIO().read(sURL, "sample");

    // No samples gives null, the same as an unreadable address.
    if (e != null && e.length > 0)
    {
      stList = new rockDataListStruct();
      stList.stItem = new rockDataStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        rockDataStruct st = new rockDataStruct();

        st.dTOP  = getDouble(e[i], "top", st.dTOP);
        st.dBASE = getDouble(e[i], "base", st.dBASE);
        st.dCORR = getDouble(e[i], "corr", st.dCORR);

        for (int j=0; j<rockStandardTools.TOTAL; j++)
          st.dData[j] = getDouble(e[i], rockStandardTools.ROCK_TOOLS[j][0], st.dData[j]);

        stList.stItem[stList.iCount++] = st;
      }

      // Runs after all samples are read, since the columns depend on every sample.
      stList.setColumns();
    }

    return stList;
  }
}
