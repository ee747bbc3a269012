package rock.color;

import iqstrat.iqstratRemarkListStruct;

import parse.parseListStruct;
import parse.parseUtility;

public class rockColorUtility
{
  /**
   * The rock colours of a geologist's report: colour words of the thesaurus and Munsell codes of
   * the rock and soil colour charts found in each description, in the order they are written.
   * The longest name wins where names overlap ("light gray" over "gray"). Intervals naming no
   * colour are left out; null when nothing matched.
   */
  public static rockColorListStruct parse(iqstratRemarkListStruct stRemarks,
                                          parseListStruct stParseColors,
                                          rockColorChartListStruct stRockColor,
                                          rockColorChartListStruct stSoilColor)
  {
    // Rock chart codes are listed before soil chart codes. This order decides ties between
    // equal-length names.
    rockColorChartListStruct charts[] = {stRockColor, stSoilColor};
    int iNames = 0;

    // the colour words and Munsell codes with their colour names and values
    for (int i=0; (stParseColors != null) && (i<stParseColors.iCount); i++)
      if (stParseColors.stItem[i].sWords != null)
        iNames += stParseColors.stItem[i].sWords.length;
    // Counted first so the arrays below are sized once. The fill loops must add exactly iNames
    // entries.
    for (int c=0; c<charts.length; c++)
      if (charts[c] != null)
        iNames += charts[c].iCount;

    String sWord[] = new String[iNames];
    String sName[] = new String[iNames];
    int    iRGB[][] = new int[iNames][];
    int    n = 0;

    for (int i=0; (stParseColors != null) && (i<stParseColors.iCount); i++)
    {
      for (int j=0; (stParseColors.stItem[i].sWords != null) && (j<stParseColors.stItem[i].sWords.length); j++)
      {
        sWord[n] = stParseColors.stItem[i].sWords[j];
        sName[n] = stParseColors.stItem[i].sName;
        iRGB[n++] = new int[] {stParseColors.stItem[i].iRed, stParseColors.stItem[i].iGreen,
                               stParseColors.stItem[i].iBlue};
      }
    }
    for (int c=0; c<charts.length; c++)
    {
      for (int i=0; (charts[c] != null) && (i<charts[c].iCount); i++)
      {
        sWord[n] = charts[c].stItem[i].sMunsell;
        sName[n] = charts[c].stItem[i].sName;
        iRGB[n++] = new int[] {charts[c].stItem[i].iRed, charts[c].stItem[i].iGreen,
                               charts[c].stItem[i].iBlue};
      }
    }

    rockColorListStruct st = new rockColorListStruct();
    // A null remark list gives zero intervals and so a null result.
    st.stItem = new rockColorStruct[(stRemarks == null) ? 0 : stRemarks.iCount];

    for (int i=0; i<st.stItem.length; i++)
    {
      String sText = stRemarks.stItem[i].sText;
      // Java starts every entry at 0, but each is set below, since every name is taken exactly
      // once.
      int    iPos[] = new int[iNames];  // where each name is found, -1 when it is not
      int    iFound = 0;
      boolean bDone[] = new boolean[iNames];

      // longest names first; a name found is blanked out so shorter names inside it do not match
      for (int k=0; k<iNames; k++)
      {
        // Takes the longest name not yet taken. On equal lengths the lower index wins, so
        // thesaurus words come before rock chart codes and rock before soil.
        int m = -1;
        for (int j=0; j<iNames; j++)
          if (!bDone[j] && ((m == -1) || (sWord[j].length() > sWord[m].length()))) m = j;
        bDone[m] = true;

        // Only the first occurrence is kept, so a name repeated in one remark is listed once.
        iPos[m] = parseUtility.indexOf(sText, sWord[m]);
        if (iPos[m] > -1)
          iFound++;
        // Every occurrence is overwritten with spaces of equal length. Positions of later names
        // stay valid, and "gray" is not found again inside a blanked "light gray".
        for (int p=iPos[m]; p>-1; p=parseUtility.indexOf(sText, sWord[m]))
          sText = sText.substring(0, p) + " ".repeat(sWord[m].length()) +
                  sText.substring(p + sWord[m].length());
      }

      if (iFound > 0)
      {
        rockColorStruct stItem = new rockColorStruct();
        stItem.depthStart = stRemarks.stItem[i].depthStart;
        stItem.depthEnd   = stRemarks.stItem[i].depthEnd;
        stItem.sColor     = new String[iFound];
        stItem.iRGB       = new int[iFound][];

        // in the order they are written
        for (int f=0; f<iFound; f++)
        {
          // Selects the smallest remaining position, then clears it with -1. For "tan, light gray"
          // this gives tan, then light gray.
          int m = -1;
          for (int j=0; j<iNames; j++)
            if ((iPos[j] > -1) && ((m == -1) || (iPos[j] < iPos[m]))) m = j;
          stItem.sColor[f] = sName[m];
          // The RGB row is shared, not copied, by every interval naming this colour.
          stItem.iRGB[f]   = iRGB[m];
          iPos[m] = -1;
        }
        st.stItem[st.iCount++] = stItem;
      }
    }

    // Null rather than an empty list when no interval names a colour.
    return ((st.iCount > 0) ? st : null);
  }
}
