/*
 * Parses a limestone remark into porosity, fossil and sedimentary-structure entries, using
 * thesauri of one or a few words. It checks how the fossil column's width follows the busiest
 * interval. It checks that the fossil track paints a symbol's colour at its depth, and only for
 * its own track number.
 */
package rock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratRemarkStruct;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsStruct;

import org.junit.Test;

import parse.parseListStruct;
import parse.parseStruct;

import rock.fossil.fossilListStruct;
import rock.fossil.fossilStruct;
import rock.fossil.fossilUtility;
import rock.fossil.plot.fossilPlotTrack;
import rock.phi.phiListStruct;
import rock.phi.phiUtility;
import rock.sedimentary.sedimentaryListStruct;
import rock.sedimentary.sedimentaryUtility;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaTestData;

public class rockDescriptionTest
{
  /**
   * Thesaurus entry with one matching word and a value; an empty ID makes a word with no symbol.
   */
  private static parseStruct entry(String sID, String sWord, double dValue)
  {
    parseStruct st = new parseStruct();
    st.sID = sID;
    st.sWords = new String[] {sWord};
    st.dValue = dValue;
    return st;
  }

  private static parseListStruct thesaurus(parseStruct... items)
  {
    parseListStruct st = new parseListStruct();
    st.iCount = items.length;
    st.stItem = items;
    return st;
  }

  /**
   * Each argument array becomes one fossil interval at 1040 to 1050 ft that lists those IDs.
   */
  private static fossilListStruct fossils(String[]... ids)
  {
    fossilListStruct st = new fossilListStruct();
    st.iCount = ids.length;
    st.stItem = new fossilStruct[ids.length];
    for (int i=0; i<ids.length; i++)
    {
      st.stItem[i] = new fossilStruct();
      st.stItem[i].depthStart = 1040.0;
      st.stItem[i].depthEnd = 1050.0;
      st.stItem[i].sID = ids[i];
    }
    return st;
  }

  @Test
  public void remarksParseIntoPorosityFossilsAndStructures()
  {
    iqstratRemarkListStruct stRemarks = new iqstratRemarkListStruct();
    stRemarks.iCount = 2;
    stRemarks.stItem = new iqstratRemarkStruct[] {new iqstratRemarkStruct(),
                                                  new iqstratRemarkStruct()};
    stRemarks.stItem[0].depthStart = 1040.0;
    stRemarks.stItem[0].depthEnd = 1050.0;
    stRemarks.stItem[0].sText = "limestone, light gray, vuggy porosity, crinoids, cross-bedded";
    // The second remark has no depths and none of the thesaurus words, so each parser returns a
    // single entry.
    stRemarks.stItem[1].sText = "shale, dark gray";

    // an amount word without a symbol raises the per cent; unmatched amounts are ignored
    phiListStruct stPHI = phiUtility.parse(stRemarks, thesaurus(entry("VUG", "vuggy", 8.0),
        entry("", "porosity", 10.0), entry("", "excellent porosity", 25.0)));
    assertEquals(1, stPHI.iCount);
    assertEquals(1040.0, stPHI.stItem[0].depthStart, 0.0);
    assertArrayEquals(new String[] {"VUG"}, stPHI.stItem[0].sID);
    // The per cent is the 10 of "porosity", neither the 8 of "vuggy" nor their sum. "excellent
    // porosity" does not occur in the remark, so its 25 plays no part.
    assertEquals(10.0, stPHI.stItem[0].dPHI, 0.0);

    fossilListStruct stFossil = fossilUtility.parse(stRemarks,
        thesaurus(entry("CRIN", "crinoids", 0), entry("BRAC", "brachiopods", 0)));
    assertEquals(1, stFossil.iCount);
    // The interval keeps the remark's depths, here the 1050 ft base.
    assertEquals(1050.0, stFossil.stItem[0].depthEnd, 0.0);
    assertArrayEquals(new String[] {"CRIN"}, stFossil.stItem[0].sID);

    sedimentaryListStruct stSed = sedimentaryUtility.parse(stRemarks,
        thesaurus(entry("XBED", "cross-bedded", 0)));
    assertEquals(1, stSed.iCount);
    assertArrayEquals(new String[] {"XBED"}, stSed.stItem[0].sID);
  }

  @Test
  public void widthFollowsTheBusiestInterval()
  {
    // With no list the width is 10; with intervals of one, three and two IDs it is 30.
    assertEquals(10, fossilUtility.computeWidth(null));
    assertEquals(30, fossilUtility.computeWidth(
        fossils(new String[] {"A"}, new String[] {"A", "B", "C"}, new String[] {"B", "C"})));
  }

  @Test
  public void fossilSymbolIsPaintedOnlyInTrack46AtItsDepth()
  {
    maskSymbolsStruct stSymbol = new maskSymbolsStruct();
    stSymbol.sID = "CRIN";
    stSymbol.iRed = 200;
    // A one-row pattern; the test expects the colour (200, 0, 0) from this symbol.
    stSymbol.sPattern = new String[] {"X"};
    maskSymbolsListStruct stSymbols = new maskSymbolsListStruct();
    stSymbols.iCount = 1;
    stSymbols.stItem = new maskSymbolsStruct[] {stSymbol};

    sydazaDataListStruct stList = sydazaTestData.wells(1);
    stList.stItem[0].stFossil = fossils(new String[] {"CRIN"});

    // 50 ft per 100 px: 1040 to 1050 ft is 80 to 100 px below the titles
    fossilPlotTrack p = new fossilPlotTrack(1000.0, 1100.0, 5, stSymbols);
    p.setData(stList);
    p.setDatum(2, "");
    Color red = new Color(200, 0, 0);

    BufferedImage img = image(400);
    // Track 46 starts at x 100 and is 10 px wide. At 50 ft per 100 px below 210 px of titles, 1040
    // to 1050 ft is y 290 to 310, so y 300 is inside and y 285 above.
    p.draw(img.createGraphics(), 46, 100, 10, 0);
    assertEquals(red.getRGB(), img.getRGB(105, 300));
    assertEquals(Color.white.getRGB(), img.getRGB(105, 285));

    // A fresh white image keeps the track 46 paint out of the track 45 check.
    img = image(400);
    p.draw(img.createGraphics(), 45, 100, 10, 0);
    assertEquals(Color.white.getRGB(), img.getRGB(105, 300));
  }

  /**
   * White image, 200 px wide and h px high.
   */
  private static BufferedImage image(int h)
  {
    BufferedImage img = new BufferedImage(200, h, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 200, h);
    return img;
  }
}
