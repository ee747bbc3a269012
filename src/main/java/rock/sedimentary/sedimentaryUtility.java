package rock.sedimentary;

import iqstrat.iqstratRemarkListStruct;

import java.util.Arrays;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsUtility;

import parse.parseListStruct;
import parse.parseUtility;

/**
 * Sedimentary structures of a well: legend entries, track width and parsing from the well's
 * remarks.
 */
public class sedimentaryUtility
{
  /**
   * Marks iLegend[m] = m for every symbol m whose id the list uses.
   */
  public static int[] setLegend(int iLegend[], sedimentaryListStruct st,
                                maskSymbolsListStruct symbols)
  {
    // Unlike computeWidth, st must not be null here.
    for (int i=0; i<st.iCount; i++)
      maskSymbolsUtility.setLegend(iLegend, st.stItem[i].sID, symbols);

    return (iLegend);
  }

  /**
   * The track width in pixels: 10 per symbol of the interval with the most symbols, at least 10.
   */
  public static int computeWidth(sedimentaryListStruct st)
  {
    int iWidth = 10;

    // A null or empty list gives the minimum width of 10; an interval with 3 symbols gives 30.
    for (int i=0; (st != null) && (i<st.iCount); i++)
    {
      // An interval without ids does not widen the track.
      if (st.stItem[i].sID != null)
        iWidth = Math.max(iWidth, 10 * st.stItem[i].sID.length);
    }

    return (iWidth);
  }

  /**
   * One entry per remark naming a sedimentary structure of the thesaurus, with the matched symbol
   * ids; null when no remark does.
   */
  public static sedimentaryListStruct parse(iqstratRemarkListStruct stRemarks,
                                            parseListStruct stThesaurus)
  {
    sedimentaryListStruct st = new sedimentaryListStruct();
    // Sized for every remark; matching remarks are packed from index 0 in remark order, so iCount
    // never exceeds the length.
    st.stItem = new sedimentaryStruct[(stRemarks == null) ? 0 : stRemarks.iCount];

    // stRemarks is only read when its count gave a nonzero length.
    for (int i=0; i<st.stItem.length; i++)
    {
      String sID[] = parseUtility.getIDs(stRemarks.stItem[i].sText, stThesaurus);
      // A remark with no matching thesaurus word adds no entry.
      if (sID.length > 0)
      {
        sedimentaryStruct stItem = new sedimentaryStruct();
        stItem.depthStart = stRemarks.stItem[i].depthStart;
        stItem.depthEnd   = stRemarks.stItem[i].depthEnd;
        stItem.sID        = sID;
        st.stItem[st.iCount++] = stItem;
      }
    }

    // No entries at all gives null, not an empty list.
    if (st.iCount == 0)
      return (null);

    // Trims the array so its length equals iCount.
    st.stItem = Arrays.copyOf(st.stItem, st.iCount);
    return (st);
  }
}
