/*
 * Builds small thesauri and remark lists by hand. They check that remarks parse into a rock column
 * and into rock colours, and that the column track paints only when it is asked for its own track
 * number.
 */
package lith.rock;

import static org.junit.Assert.*;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratRemarkStruct;

import java.awt.image.BufferedImage;

import lith.rock.plot.rockColumnPlotTrack;

import org.junit.Test;

import parse.parseListStruct;
import parse.parseStruct;

import rock.color.rockColorChartListStruct;
import rock.color.rockColorChartStruct;
import rock.color.rockColorListStruct;
import rock.color.rockColorUtility;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataStruct;

public class rockColumnColorTest
{
  /**
   * Thesaurus entry with one matching word and an RGB colour.
   */
  static parseStruct entry(String sID, String sWord, int r, int g, int b)
  {
    parseStruct st = new parseStruct();
    st.sID = sID;
    st.sName = sWord;
    st.sWords = new String[] {sWord};
    st.iRed = r;
    st.iGreen = g;
    st.iBlue = b;
    return st;
  }

  static parseListStruct thesaurus(parseStruct... items)
  {
    parseListStruct st = new parseListStruct();
    st.stItem = items;
    st.iCount = items.length;
    return st;
  }

  static iqstratRemarkListStruct remarks(String... sText)
  {
    iqstratRemarkListStruct st = new iqstratRemarkListStruct();
    st.stItem = new iqstratRemarkStruct[sText.length];
    for (int i=0; i<sText.length; i++)
    {
      st.stItem[i] = new iqstratRemarkStruct();
      // Remark i spans 1020 + 20i to 1040 + 20i ft, so the second remark covers 1040 to 1060.
      st.stItem[i].depthStart = 1020 + 20*i;
      st.stItem[i].depthEnd = 1040 + 20*i;
      st.stItem[i].sText = sText[i];
    }
    st.iCount = sText.length;
    return st;
  }

  static final String REMARK = "limestone, light gray, vuggy porosity, crinoids, cross-bedded";

  @Test
  public void rockColumnTakesFirstWholeWordLithology()
  {
    // "lime" starts the word limestone but is not a whole word, and "Limestone" differs from the
    // remark only in case, so LS must be chosen.
    parseListStruct stRock = thesaurus(entry("LM", "lime", 0, 0, 0), entry("LS", "Limestone", 0, 0, 255),
                                       entry("SH", "shale", 0, 0, 0));
    rockColumnListStruct st = rockColumnUtility.parse(remarks("no sample", REMARK), stRock);

    // The "no sample" remark matches nothing and leaves no entry; with only that remark the result
    // is null.
    assertEquals(1, st.iCount);
    assertEquals("LS", st.stItem[0].sID);
    assertEquals(1040, st.stItem[0].depthStart, 0);
    assertEquals(1060, st.stItem[0].depthEnd, 0);
    assertNull(rockColumnUtility.parse(remarks("no sample"), stRock));
  }

  @Test
  public void rockColorPrefersLongestNameAndReadsMunsellCodes()
  {
    // Both "gray" and "light gray" occur in the remark, and the longer name must win.
    parseListStruct stColors = thesaurus(entry("G", "gray", 128, 128, 128), entry("LG", "light gray", 200, 200, 200));
    rockColorChartListStruct stSoil = new rockColorChartListStruct();
    rockColorChartStruct stChart = new rockColorChartStruct();
    stChart.sMunsell = "5YR 4/1";
    stChart.sName = "brownish gray";
    stChart.iRed = 110;
    stChart.iGreen = 100;
    stChart.iBlue = 95;
    stSoil.stItem = new rockColorChartStruct[] {stChart};
    stSoil.iCount = 1;

    // The Munsell code in the second remark is written in lower case and still matches the chart's
    // "5YR 4/1", which supplies the name and colour.
    rockColorListStruct st = rockColorUtility.parse(remarks(REMARK, "shale 5yr 4/1"), stColors, null, stSoil);

    assertEquals(2, st.iCount);
    assertArrayEquals(new String[] {"light gray"}, st.stItem[0].sColor);
    assertArrayEquals(new int[] {200, 200, 200}, st.stItem[0].iRGB[0]);
    assertArrayEquals(new String[] {"brownish gray"}, st.stItem[1].sColor);
    assertArrayEquals(new int[] {110, 100, 95}, st.stItem[1].iRGB[0]);
  }

  @Test
  public void rockColumnTrackPaintsLithologyColourOnlyInTrack44()
  {
    parseListStruct stRock = thesaurus(entry("LS", "limestone", 0, 0, 255));
    sydazaDataListStruct stXList = new sydazaDataListStruct();
    stXList.stItem = new sydazaDataStruct[] {new sydazaDataStruct()};
    stXList.iCount = 1;
    stXList.stItem[0].stColumn = rockColumnUtility.parse(remarks(REMARK), stRock);  // 1020-1040

    // With 210 px of titles, 1020 to 1040 ft falls at y 310 to 410.
    rockColumnPlotTrack p = new rockColumnPlotTrack(1000, 1100, 4, stRock);  // 20 per 100 px
    p.setData(stXList);
    p.setDatum(2, "");

    BufferedImage img = new BufferedImage(200, 800, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics g = img.getGraphics();
    // No colour is set first, so the fill uses the graphics' default colour; the first assertion
    // expects that to be white.
    g.fillRect(0, 0, 200, 800);
    // Track 43 must leave the pixel inside the interval white.
    p.draw(g, 43, 50, 40, 0);
    assertEquals(0xFFFFFF, img.getRGB(60, 360) & 0xFFFFFF);

    // Drawing track 44 on the same image paints the limestone blue. y 455 is below the interval
    // and stays white.
    p.draw(g, 44, 50, 40, 0);
    assertEquals(0x0000FF, img.getRGB(60, 360) & 0xFFFFFF);  // y 310 to 410
    assertEquals(0xFFFFFF, img.getRGB(60, 455) & 0xFFFFFF);
  }
}
