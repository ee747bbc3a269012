package lith.rock;

import iqstrat.iqstratRemarkListStruct;

import parse.parseListStruct;
import parse.parseUtility;

public class rockColumnUtility
{
  /**
   * The rock column of a geologist's report: each described interval takes the first thesaurus
   * lithology named in its text; intervals naming none are left out. Null when nothing matched.
   */
  public static rockColumnListStruct parse(iqstratRemarkListStruct stRemarks,
                                           parseListStruct stParseRock)
  {
    rockColumnListStruct st = new rockColumnListStruct();
    // The array is sized for every remark, but only matched remarks are counted, so slots from
    // iCount on stay null.
    st.stItem = new rockColumnStruct[(stRemarks == null) ? 0 : stRemarks.iCount];

    for (int i=0; i<st.stItem.length; i++)
    {
      // Ids come back in thesaurus order, so sIDs[0] is the earliest matching thesaurus entry, not
      // the first word in the text.
      String sIDs[] = parseUtility.getIDs(stRemarks.stItem[i].sText, stParseRock);
      if (sIDs.length > 0)
      {
        rockColumnStruct stItem = new rockColumnStruct();
        stItem.depthStart = stRemarks.stItem[i].depthStart;
        stItem.depthEnd   = stRemarks.stItem[i].depthEnd;
        stItem.sID        = sIDs[0];
        st.stItem[st.iCount++] = stItem;
      }
    }

    // No remarks, or no matches, give null rather than an empty list.
    return ((st.iCount > 0) ? st : null);
  }
}
