package lith.lithology.io;

import cmn.io.cmnIOXML;

import lith.lithology.lithologySymbolsListStruct;
import lith.lithology.lithologySymbolsStruct;

import org.w3c.dom.Element;

/**
 * Reads lithology symbols: &lt;symbols&gt;&lt;symbol id name red green blue
 * pattern="row1,row2,..."/&gt;...&lt;/symbols&gt;, the id being the lithology code.
 */
public class ReadLithologySymbolsXMLFile extends cmnIOXML
{
  public ReadLithologySymbolsXMLFile(int iType)
  {
    super(iType);
  }

  /**
   * The symbols at the URL address; null when it cannot be read.
   */
  public lithologySymbolsListStruct Process(String sAddress)
  {
    // A null element array gives a null list; an empty one gives an empty list.
    Element e[] = read(sAddress, "symbol");
    lithologySymbolsListStruct st = null;

    if (e != null)
    {
      st = new lithologySymbolsListStruct();
      st.stItem = new lithologySymbolsStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        lithologySymbolsStruct s = new lithologySymbolsStruct();

        // The struct's defaults are passed as fallbacks, so a symbol without colour attributes
        // stays white and one without an id stays -1.
        s.id       = getInt(e[i], "id", s.id);
        s.sName    = get(e[i], "name", s.sName);
        s.iRed     = getInt(e[i], "red", s.iRed);
        s.iGreen   = getInt(e[i], "green", s.iGreen);
        s.iBlue    = getInt(e[i], "blue", s.iBlue);
        s.sPattern = getList(e[i], "pattern");

        st.stItem[st.iCount++] = s;
      }
    }

    return st;
  }
}
