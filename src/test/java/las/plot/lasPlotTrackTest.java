/*
 * Draws one synthetic well with a single constant curve and checks the pixel where the curve must
 * land. A track number that does not draw this curve must leave the image white.
 */
package las.plot;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import las.lasFileDataStruct;
import las.lasStandardTools;

import org.junit.Test;

import rock.plot.rockPlotTrack;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataStruct;

public class lasPlotTrackTest
{
  /**
   * Expected curve colour, the first entry of the rock track's colour table.
   */
  private static final int RED = rockPlotTrack.COLORS[0].getRGB();

  /**
   * Track t of a well whose curve iCRV reads dValue from 1000 to 1100 ft, plotted 1000 to 1100 at
   * 10 ft per 100 px (depth 1050 at y 710) in x 10 to 110.
   */
  private static BufferedImage draw(int t, int iCRV, double dValue)
  {
    lasFileDataStruct las = new lasFileDataStruct();
    las.iRows = 101;
    las.depths = new double[las.iRows];
    // Only the one curve gets an array, and setPresence runs after the arrays are filled.
    las.dData[iCRV] = new double[las.iRows];
    for (int k=0; k<las.iRows; k++)
    {
      las.depths[k] = 1000.0 + k;
      las.dData[iCRV][k] = dValue;
    }
    las.setPresence();

    sydazaDataListStruct stList = new sydazaDataListStruct();
    stList.iCount = 1;
    stList.stItem = new sydazaDataStruct[] {new sydazaDataStruct()};
    stList.stItem[0].stLAS = las;

    lasPlotTrack p = new lasPlotTrack(1000.0, 1100.0, 3);
    p.setData(stList);

    BufferedImage img = new BufferedImage(150, 1300, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 150, 1300);
    // Track t starts at x 10 and is 100 px wide. The titles take the first 210 px, then 100 ft
    // fills 1000 px, which is why 1050 ft is at y 710.
    p.draw(g, t, 10, 100, 0);
    g.dispose();
    return img;
  }

  /**
   * 30 of 150 API is 20 of the 100 px, so the curve lands at x 10 + 20 = 30.
   */
  @Test
  public void grCurveAtItsValue()
  {
    // 30 API on 0 - 150 API
    assertEquals(RED, draw(0, lasStandardTools._GR, 30.0).getRGB(30, 710));
  }

  @Test
  public void otherTrackDrawsNothing()
  {
    BufferedImage img = draw(23, lasStandardTools._GR, 30.0);
    for (int x=0; x<img.getWidth(); x++)
      for (int y=0; y<img.getHeight(); y++)
        assertEquals(Color.white.getRGB(), img.getRGB(x, y));
  }

  /**
   * 2.477/4 of 100 px is about 62; added to x 10 this gives 71.
   */
  @Test
  public void ildByDecade()
  {
    // 30 ohm-m on 0.1 - 1000 (four decades): 2.477 decades from the left
    assertEquals(RED, draw(2, lasStandardTools._ILD, 30.0).getRGB(71, 710));
  }
}
