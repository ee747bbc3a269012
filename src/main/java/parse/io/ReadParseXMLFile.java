package parse.io;

import cmn.io.cmnIOXML;

import org.w3c.dom.Element;

import parse.parseListStruct;
import parse.parseStruct;

/**
 * Reads a thesaurus: &lt;thesaurus&gt;&lt;entry id name words="word one,word two" value red green
 * blue pattern="row1,row2,..."/&gt;...&lt;/thesaurus&gt;. The porosity, fossil, sedimentary
 * structure, colour and rock-column thesauri share this form.
 */
public class ReadParseXMLFile extends cmnIOXML
{
  public ReadParseXMLFile(int iType)
  {
    super(iType);
  }

  /**
   * The entries at the URL address; null when it cannot be read.
   */
  public parseListStruct Process(String sAddress)
  {
    Element e[] = read(sAddress, "entry");
    parseListStruct st = null;

    if (e != null)
    {
      st = new parseListStruct();
      st.stItem = new parseStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        parseStruct s = new parseStruct();

        // Missing attributes keep parseStruct's defaults, so an entry without a colour is white.
        s.sID      = get(e[i], "id", s.sID);
        s.sName    = get(e[i], "name", s.sName);
        // An entry without words is never matched by parseUtility.getIDs.
        s.sWords   = getList(e[i], "words");
        s.dValue   = getDouble(e[i], "value", s.dValue);
        s.iRed     = getInt(e[i], "red", s.iRed);
        s.iGreen   = getInt(e[i], "green", s.iGreen);
        s.iBlue    = getInt(e[i], "blue", s.iBlue);
        s.sPattern = getList(e[i], "pattern");

        // Entries keep file order, which is the order getIDs reports ids in.
        st.stItem[st.iCount++] = s;
      }
    }

    return st;
  }
}
