package mask.io;

import cmn.io.cmnIOXML;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsStruct;

import org.w3c.dom.Element;

/**
 * Reads porosity-type, fossil or sedimentary-structure symbols: &lt;symbols&gt;&lt;symbol id name
 * group red green blue pattern="row1,row2,..."/&gt;...&lt;/symbols&gt;.
 */
public class ReadMaskSymbolsXMLFile extends cmnIOXML
{
  public ReadMaskSymbolsXMLFile(int iType)
  {
    super(iType);
  }

  /**
   * The symbols at the URL address, in file order; null when it cannot be read.
   */
  public maskSymbolsListStruct Process(String sAddress)
  {
    Element e[] = read(sAddress, "symbol");
    maskSymbolsListStruct st = null;

    if (e != null)
    {
      st = new maskSymbolsListStruct();
      st.stItem = new maskSymbolsStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        maskSymbolsStruct s = new maskSymbolsStruct();

        // Each missing attribute keeps the struct's default, which is passed as the fallback.
        s.sID      = get(e[i], "id", s.sID);
        s.sName    = get(e[i], "name", s.sName);
        s.sGroup   = get(e[i], "group", s.sGroup);
        s.iRed     = getInt(e[i], "red", s.iRed);
        s.iGreen   = getInt(e[i], "green", s.iGreen);
        s.iBlue    = getInt(e[i], "blue", s.iBlue);
        s.sPattern = getList(e[i], "pattern");
        // iOrder starts as the file position, and setHierarchy can later renumber it.
        s.iOrder   = i;

        st.stItem[st.iCount++] = s;
      }
    }

    return st;
  }
}
