/*
 * Helpers over stratigraphic unit lists fill each unit's ages and colour from a matching ICS unit,
 * list and select units by tops source, and make deep copies. Copies give every string a new
 * instance and carry over all fields, so a copied list can be changed without touching its source.
 * transfer relies on copyList and then empties the source.
 */
package horizon.strat;

public class stratUtility
{
  /**
   * Fills each unit's ICS ranks and colour from the ICS unit its age names: the stage, else the
   * series, the subsystem or the system. Returns the same list.
   */
  public static stratListStruct addICSArray(stratListStruct st, stratListStruct stICS)
  {
    // If either list is null, st is returned unchanged, which may itself be null.
    if (st == null || stICS == null)
      return st;

    for (int i=0; i<st.iCount; i++)
    {
      stratStruct stItem = st.stItem[i];
      stratStruct stAge  = null;
      // Age names are tried from stage down to era, and the first one equal to an ICS name,
      // ignoring case, wins; e.g. an empty stage with a series naming an ICS unit matches on the
      // series.
      String sAge[] = {stItem.stage, stItem.series, stItem.subSystem, stItem.system, stItem.sEra};

      for (int a=0; a<sAge.length && stAge == null; a++)
      {
        for (int j=0; j<stICS.iCount && stAge == null; j++)
        {
          // Empty names are skipped, so a blank age never matches an ICS unit with a blank name.
          if (sAge[a].length() > 0 && sAge[a].equalsIgnoreCase(stICS.stItem[j].sName))
            stAge = stICS.stItem[j];
        }
      }

      if (stAge != null)
      {
        // The era, system, subsystem, series and subseries are overwritten with the ICS unit's
        // values, but a stage already set is kept.
        stItem.sEra      = new String(stAge.sEra);
        stItem.system    = new String(stAge.system);
        stItem.subSystem = new String(stAge.subSystem);
        stItem.series    = new String(stAge.series);
        stItem.subSeries = new String(stAge.subSeries);
        if (stItem.stage.length() == 0)
          stItem.stage = new String(stAge.stage);
        // Unmatched units keep their own colour, by default 255, 255, 255.
        stItem.iRed   = stAge.iRed;
        stItem.iGreen = stAge.iGreen;
        stItem.iBlue  = stAge.iBlue;
      }
    }

    return st;
  }

  /**
   * The distinct tops sources of the list, in order of first use; an empty array when there are
   * none.
   */
  public static String[] getSourceNames(stratListStruct st)
  {
    java.util.ArrayList<String> names = new java.util.ArrayList<String>();

    if (st != null)
    {
      // contains uses equals, so names differing only in case count as distinct, and an empty
      // source is listed like any other.
      for (int i=0; i<st.iCount; i++)
        if (!names.contains(st.stItem[i].source))
          names.add(st.stItem[i].source);
    }

    return names.toArray(new String[names.size()]);
  }

  /**
   * A new list of copies of the units of one source; null when none has it.
   */
  public static stratListStruct getStratBySource(String source, stratListStruct st)
  {
    stratListStruct stNew = null;
    int iCount = 0;

    if (st != null)
    {
      for (int i=0; i<st.iCount; i++)
        if (source.equals(st.stItem[i].source)) iCount++;
    }

    // Counting first sizes the new array exactly, so stNew.iCount ends equal to its length.
    if (iCount > 0)
    {
      stNew = new stratListStruct();
      stNew.stItem = new stratStruct[iCount];
      stNew.sTOPS  = new String(source);
      // The tops name becomes the source searched, while the depth reference and source number
      // come from the whole list.
      stNew.sTOPDR = new String(st.sTOPDR);
      stNew.iSource = st.iSource;

      for (int i=0; i<st.iCount; i++)
        if (source.equals(st.stItem[i].source))
          stNew.stItem[stNew.iCount++] = copy(st.stItem[i]);
    }

    return stNew;
  }

  /**
   * Copies the list, then deletes the source.
   */
  public static stratListStruct transfer(stratListStruct stFrom)
  {
    stratListStruct stTo = null;

    if (stFrom != null)
    {
      stTo = copyList(stFrom);
      // The copy is taken first because delete() nulls the items that copyList reads.
      stFrom.delete();
    }

    return stTo;
  }

  public static stratListStruct copyList(stratListStruct st)
  {
    stratListStruct stNew = new stratListStruct();

    // st must not be null; an empty list gives a copy with a zero-length array.
    stNew.stItem  = new stratStruct[st.iCount];
    stNew.iCount  = st.iCount;
    stNew.sTOPS   = new String(st.sTOPS);
    stNew.sTOPDR  = new String(st.sTOPDR);
    stNew.iSource = st.iSource;

    for (int i=0; i<st.iCount; i++)
      stNew.stItem[i] = copy(st.stItem[i]);

    return stNew;
  }

  public static stratStruct copy(stratStruct stFrom)
  {
    stratStruct stTo = new stratStruct();

    stTo.sKEY       = new String(stFrom.sKEY);
    stTo.sName      = new String(stFrom.sName);
    stTo.source     = new String(stFrom.source);
    stTo.depthStart = stFrom.depthStart;
    stTo.depthEnd   = stFrom.depthEnd;
    stTo.iRank      = stFrom.iRank;
    stTo.iStatus    = stFrom.iStatus;
    stTo.iLevel     = stFrom.iLevel;
    stTo.sEra       = new String(stFrom.sEra);
    stTo.system     = new String(stFrom.system);
    stTo.subSystem  = new String(stFrom.subSystem);
    stTo.series     = new String(stFrom.series);
    stTo.subSeries  = new String(stFrom.subSeries);
    stTo.stage      = new String(stFrom.stage);
    stTo.sGroup     = new String(stFrom.sGroup);
    stTo.subGroup   = new String(stFrom.subGroup);
    stTo.iRed       = stFrom.iRed;
    stTo.iGreen     = stFrom.iGreen;
    stTo.iBlue      = stFrom.iBlue;

    return stTo;
  }
}
