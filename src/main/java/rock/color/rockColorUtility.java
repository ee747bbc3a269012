package rock.color;

import iqstrat.iqstratRemarkListStruct;

import java.util.ArrayList;

import parse.parseListStruct;
import parse.parseStruct;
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
    // the colour names to look for, longest first
    record Name(String sWord, String sName, int[] iRGB) {}
    record Found(int iPos, Name name) {}

    ArrayList<Name> words = new ArrayList<Name>();
    for (int i=0; (stParseColors != null) && (i<stParseColors.iCount); i++)
    {
      parseStruct p = stParseColors.stItem[i];
      for (int j=0; (p.sWords != null) && (j<p.sWords.length); j++)
        words.add(new Name(p.sWords[j], p.sName, new int[] {p.iRed, p.iGreen, p.iBlue}));
    }
    rockColorChartListStruct charts[] = {stRockColor, stSoilColor};
    for (rockColorChartListStruct c : charts)
    {
      for (int i=0; (c != null) && (i<c.iCount); i++)
      {
        rockColorChartStruct m = c.stItem[i];
        words.add(new Name(m.sMunsell, m.sName, new int[] {m.iRed, m.iGreen, m.iBlue}));
      }
    }
    words.sort((a, b) -> b.sWord().length() - a.sWord().length());

    rockColorListStruct st = new rockColorListStruct();
    st.stItem = new rockColorStruct[(stRemarks == null) ? 0 : stRemarks.iCount];

    for (int i=0; i<st.stItem.length; i++)
    {
      String sText = stRemarks.stItem[i].sText;
      ArrayList<Found> found = new ArrayList<Found>();

      for (Name w : words)
      {
        String sWord = w.sWord();
        int    iPos  = parseUtility.indexOf(sText, sWord);
        if (iPos > -1)
          found.add(new Found(iPos, w));

        // blank the word out so shorter names inside it no longer match
        while (iPos > -1)
        {
          sText = sText.substring(0, iPos) + " ".repeat(sWord.length()) +
                  sText.substring(iPos + sWord.length());
          iPos  = parseUtility.indexOf(sText, sWord);
        }
      }

      if (found.size() > 0)
      {
        found.sort((a, b) -> a.iPos() - b.iPos());

        rockColorStruct stItem = new rockColorStruct();
        stItem.depthStart = stRemarks.stItem[i].depthStart;
        stItem.depthEnd   = stRemarks.stItem[i].depthEnd;
        stItem.sColor     = new String[found.size()];
        stItem.iRGB       = new int[found.size()][];
        for (int j=0; j<found.size(); j++)
        {
          stItem.sColor[j] = found.get(j).name().sName();
          stItem.iRGB[j]   = found.get(j).name().iRGB();
        }
        st.stItem[st.iCount++] = stItem;
      }
    }

    return ((st.iCount > 0) ? st : null);
  }
}
