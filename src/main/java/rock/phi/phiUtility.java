package rock.phi;

import iqstrat.iqstratRemarkListStruct;

import java.util.ArrayList;
import java.util.Arrays;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsUtility;

import parse.parseListStruct;
import parse.parseStruct;
import parse.parseUtility;

/**
 * Described porosity of a well: legend entries and parsing from the well's remarks.
 */
public class phiUtility
{
  /**
   * Marks iLegend[m] = m for every porosity type symbol m whose id the list uses.
   */
  public static int[] setLegend(int iLegend[], phiListStruct st, maskSymbolsListStruct symbols)
  {
    // st must not be null here.
    for (int i=0; i<st.iCount; i++)
      maskSymbolsUtility.setLegend(iLegend, st.stItem[i].sID, symbols);

    return (iLegend);
  }

  /**
   * One entry per remark containing a word of the thesaurus: the porosity type ids matched
   * (entries with an id) and dPHI, the largest per cent of the matched entries; null when no
   * remark matches.
   */
  public static phiListStruct parse(iqstratRemarkListStruct stRemarks, parseListStruct stThesaurus)
  {
    phiListStruct st = new phiListStruct();
    st.stItem = new phiStruct[(stRemarks == null) ? 0 : stRemarks.iCount];

    for (int i=0; i<st.stItem.length; i++)
    {
      String sText = stRemarks.stItem[i].sText;
      // An interval is kept whenever any thesaurus word matched, even if all the matched ids are
      // empty.
      String sID[] = parseUtility.getIDs(sText, stThesaurus);
      if (sID.length > 0)
      {
        phiStruct stItem = new phiStruct();
        stItem.depthStart = stRemarks.stItem[i].depthStart;
        stItem.depthEnd   = stRemarks.stItem[i].depthEnd;

        ArrayList<String> types = new ArrayList<String>();
        for (String s : sID)
        {
          // Empty ids come from words that give only a per cent; they are left out of sID.
          if (s.length() > 0)
            types.add(s);
        }
        stItem.sID = types.toArray(new String[0]);

        // dPHI is found by a separate scan of every thesaurus word, keeping the largest value.
        // Words worth 10 and 15 give 15, and no match leaves 0.
        for (int k=0; k<stThesaurus.iCount; k++)
        {
          parseStruct stWord = stThesaurus.stItem[k];
          for (int j=0; (stWord.sWords != null) && (j<stWord.sWords.length); j++)
          {
            if (parseUtility.contains(sText, stWord.sWords[j]))
              stItem.dPHI = Math.max(stItem.dPHI, stWord.dValue);
          }
        }

        st.stItem[st.iCount++] = stItem;
      }
    }

    if (st.iCount == 0)
      return (null);

    // Trimmed so stItem.length equals iCount.
    st.stItem = Arrays.copyOf(st.stItem, st.iCount);
    return (st);
  }
}
