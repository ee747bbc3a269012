/*
 * Puts one core sample in a well and checks that the rock track paints it where its depth and
 * value fall. User-curve tracks must draw for a well with no core data, and a range narrower than
 * a decade is scaled onto a full decade.
 */
package rock.plot;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

import rock.rockDataListStruct;
import rock.rockDataStruct;
import rock.rockStandardTools;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaTestData;

public class rockPlotTrackTest
{
  /**
   * One core sample at 1050 ft holding one measurement.
   */
  private static rockDataListStruct core(int iTool, double dValue)
  {
    rockDataListStruct stRock = new rockDataListStruct();
    stRock.iCount = 1;
    stRock.stItem = new rockDataStruct[] {new rockDataStruct()};
    stRock.stItem[0].dTOP = 1050.0;
    stRock.stItem[0].dData[iTool] = dValue;
    // setColumns runs after the value is stored, so the list's column indices include it.
    stRock.setColumns();
    return stRock;
  }

  @Test
  public void corePointIsPaintedAtItsDepthAndValue()
  {
    rockDataListStruct stRock = core(rockStandardTools._PCORE, 15.0);

    sydazaDataListStruct stList = sydazaTestData.wells(1);
    stList.stItem[0].stRock = stRock;

    // 100 ft/in: 1000 to 1100 ft is 100 px below the titles
    rockPlotTrack p = new rockPlotTrack(1000.0, 1100.0, 6);
    p.setData(stList);
    BufferedImage img = new BufferedImage(200, p.getPlotHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 200, p.getPlotHeight());
    // Track 33 starts at x 0 and is 100 px wide. On the reversed −10 to 30 scale, 15 sits (30 −
    // 15)/40 of 100 px = 37.5 px from the left. 1050 ft is 50 px below the 210-px titles. The +1
    // steps inside the painted mark.
    p.draw(g, 33, 0, 100, 0);

    // per cent values above 2 use the -10 to 30 range, reversed: 15 lies 15/40 of the width in
    assertEquals(rockPlotTrack.cRED.getRGB(), img.getRGB(37 + 1, 260 + 1));
    // 1030 ft, above the sample, must stay unpainted.
    assertEquals(Color.white.getRGB(), img.getRGB(37 + 1, 240 + 1));
  }

  @Test
  public void userCurveTracksDrawWithoutCoreDataAndOverALessThanADecadeRange()
  {
    sydazaDataListStruct stList = sydazaTestData.wells(2);
    rockDataListStruct stRock = core(rockStandardTools._LOG_1, 2.0);
    stRock.dLOG_1Min = 1.0;
    stRock.dLOG_1Max = 3.0;
    stList.stItem[1].stRock = stRock;   // well 0 has no core data

    rockPlotTrack p = new rockPlotTrack(1000.0, 1100.0, 6);
    p.setData(stList);
    BufferedImage img = new BufferedImage(200, p.getPlotHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    // Well 0 has no stRock and is drawn first at x 0; both of its draws must complete before well
    // 1 is drawn at x 100.
    p.draw(g, 41, 0, 100, 0);
    p.draw(g, 42, 0, 100, 0);
    p.draw(g, 42, 100, 100, 1);

    // 1 to 3 takes the decade 1 to 10: log10(2) of the width
    assertEquals(rockPlotTrack.cRED.getRGB(), img.getRGB(100 + 30 + 1, 260 + 1));
  }
}
