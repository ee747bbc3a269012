package horizon.strat.plot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import horizon.strat.stratListStruct;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaTestData;

public class stratPlotTrackTest
{
  @Test
  public void systemBandTakesTheICSColour()
  {
    // The chart entry the well's system is matched against; its RGB is the colour the band must
    // take.
    stratListStruct stICS = sydazaTestData.tops("Pennsylvanian");
    stICS.stItem[0].iRank = 3;
    stICS.stItem[0].iRed = 153;
    stICS.stItem[0].iGreen = 194;
    stICS.stItem[0].iBlue = 181;

    sydazaDataListStruct stList = sydazaTestData.wells(1);
    // a system the chart does not hold follows
    stList.stItem[0].stStrat = sydazaTestData.tops("Lansing", "Chase");
    stList.stItem[0].stStrat.stItem[0].system = "Pennsylvanian";
    stList.stItem[0].stStrat.stItem[0].depthStart = 1020.0;
    stList.stItem[0].stStrat.stItem[0].depthEnd = 1080.0;
    stList.stItem[0].stStrat.stItem[1].system = "Unknown";
    stList.stItem[0].stStrat.stItem[1].depthStart = 1085.0;
    stList.stItem[0].stStrat.stItem[1].depthEnd = 1095.0;

    // Scale 6 puts 1000 ft at y 210 at one pixel per foot, so 1020 ft is at y 230 and 1080 ft at y
    // 290.
    stratPlotTrack p = new stratPlotTrack(1000.0, 1100.0, 6, stICS);
    p.setData(stList);
    p.setDatum(2, "");
    BufferedImage img = new BufferedImage(260, p.getPlotHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 260, p.getPlotHeight());
    // Track 50 at x 0, 250 px wide, for well 0.
    p.draw(g, 50, 0, 250, 0);

    // the system band spans 1020 to 1080 ft (y 230 to 290) and the track out to the system column;
    // the next run stays white
    assertEquals(new Color(153, 194, 181).getRGB(), img.getRGB(225, 262));
    assertEquals(Color.white.getRGB(), img.getRGB(225, 225));
    // Y 300 is 1090 ft, inside the Unknown run, which has no chart entry and so no colour.
    assertEquals(Color.white.getRGB(), img.getRGB(225, 300));

    // the system name is written in its column (x 230 to 240)
    int iText = 0;
    // Any black pixel in the column passes; no particular glyphs are checked.
    for (int x=231; x<240; x++)
      for (int y=230; y<290; y++)
        if (img.getRGB(x, y) == Color.black.getRGB()) iText++;
    assertTrue(iText > 0);
  }
}
