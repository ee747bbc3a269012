package mask;

public class maskSymbolsUtility
{
  /**
   * Orders the symbols by group, the groups in the order they first appear and the symbols of a
   * group in list order, and sets each iOrder to its new place. iType 0 is the only ordering.
   * Returns the same list.
   */
  public static maskSymbolsListStruct setHierarchy(int iType, maskSymbolsListStruct st)
  {
    if (st == null)
      return st;

    maskSymbolsStruct stSorted[] = new maskSymbolsStruct[st.iCount];
    boolean bUsed[] = new boolean[st.iCount];
    int iNext = 0;

    for (int i=0; i<st.iCount; i++)
    {
      // The scan starts at i and skips used items, so each group is gathered once, at its first
      // member, and keeps list order.
      for (int j=i; j<st.iCount; j++)
      {
        if (!bUsed[j] && st.stItem[j].sGroup.equals(st.stItem[i].sGroup))
        {
          bUsed[j] = true;
          stSorted[iNext] = st.stItem[j];
          // The post-increment gives iOrder the slot index before moving on.
          stSorted[iNext].iOrder = iNext++;
        }
      }
    }

    st.stItem = stSorted;

    return st;
  }

  /**
   * Marks iLegend[m] = m for every symbol m whose id is in sID.
   */
  public static void setLegend(int iLegend[], String sID[], maskSymbolsListStruct symbols)
  {
    // Unmatched slots keep their old value. iLegend must hold at least symbols.iCount entries, and
    // symbols must not be null.
    for (int j=0; (sID != null) && (j<sID.length); j++)
    {
      for (int m=0; m<symbols.iCount; m++)
      {
        if (symbols.stItem[m].sID.equals(sID[j]))
          iLegend[m] = m;
      }
    }
  }
}
