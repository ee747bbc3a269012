package horizon.bio.io;

import cmn.io.cmnIOXML;

import horizon.bio.bioStratListStruct;
import horizon.bio.bioStratStruct;
import horizon.strat.stratListStruct;

import org.w3c.dom.Element;

import parse.parseListStruct;

/**
 * Reads biostratigraphic units: &lt;bio&gt;&lt;unit key name fossil from to/&gt;...&lt;/bio&gt;,
 * fossil a fossil thesaurus id, from and to the names of ICS units.
 */
public class ReadBioStratUnitsXMLFile extends cmnIOXML
{
  public ReadBioStratUnitsXMLFile(int iType)
  {
    super(iType);
  }

  /**
   * The units at the URL address whose fossil is in the thesaurus stFossils, with iFrom and iTo
   * the indexes in stICS of the units named by from and to (-1 when not there); null when the
   * address cannot be read.
   */
  public bioStratListStruct Process(String sAddress, parseListStruct stFossils,
                                    stratListStruct stICS)
  {
    // stFossils and stICS must not be null once the address has been read.
    Element e[] = read(sAddress, "unit");
    bioStratListStruct st = null;

    if (e != null)
    {
      st = new bioStratListStruct();
      // Sized for every unit read. Only units whose fossil is in the thesaurus are kept, so iCount
      // may end below the array length.
      st.stItem = new bioStratStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        bioStratStruct s = new bioStratStruct();

        s.sKEY      = get(e[i], "key", s.sKEY);
        s.sName     = get(e[i], "name", s.sName);
        s.sFossilID = get(e[i], "fossil", s.sFossilID);
        s.sFrom     = get(e[i], "from", s.sFrom);
        s.sTo       = get(e[i], "to", s.sTo);

        // Names match ignoring case. If several ICS units share a name, the last index wins.
        for (int j=0; j<stICS.iCount; j++)
        {
          if (s.sFrom.equalsIgnoreCase(stICS.stItem[j].sName)) s.iFrom = j;
          if (s.sTo.equalsIgnoreCase(stICS.stItem[j].sName))   s.iTo = j;
        }

        for (int j=0; j<stFossils.iCount; j++)
        {
          // Fossil ids must match exactly, case included. A unit is kept at most once.
          if (s.sFossilID.equals(stFossils.stItem[j].sID))
          {
            st.stItem[st.iCount++] = s;
            break;
          }
        }
      }
    }

    return st;
  }
}
