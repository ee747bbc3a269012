package las.plot;

import java.awt.Color;
import java.awt.Graphics;

import las.lasFileDataStruct;
import las.lasStandardTools;

import plot.plotTrack;

import sydaza.sydazaDataStruct;

/**
 * Track 25: the porosity curve chosen by the well's thin porosity setting (iTHINPHI 0 NPHI,
 * 3 DPHI, 2 SPHI) as a bar from the left edge, 0 to 30 per cent across the track.
 */
public class lasPlotThinPhiTrack extends plotTrack
{
  public static final double PHI_MAX = 0.3;
  public static final Color cPHI = new Color(0, 128, 255);

  public lasPlotThinPhiTrack(double top, double bottom, int s)
  {
    super(top, bottom, s);
  }

  /**
   * The porosity curve id of a thin porosity setting, -1 for none.
   */
  public static int getCurve(int iTHINPHI)
  {
    switch (iTHINPHI)
    {
      case 0: return lasStandardTools._NPHI;
      case 3: return lasStandardTools._DPHI;
      case 2: return lasStandardTools._SPHI;
    }
    return -1;
  }

  public void draw(Graphics g, int t, int xStart, int W, int iPlot)
  {
    if (t != 25)
      return;

    drawFrame(g, t, xStart, W, iPlot, 3, false);

    sydazaDataStruct st = getWell(iPlot);
    lasFileDataStruct las = getLAS(iPlot);
    // The curve id is -1 when the well or its control settings are missing, or when the setting
    // names no curve.
    int iCRV = (st == null || st.stControl == null) ? -1 : getCurve(st.stControl.iTHINPHI);
    if (las == null || !las.checkData(iCRV))
      return;

    g.setColor(cPHI);
    for (int k=0; k<las.iRows; k++)
    {
      double d = las.dData[iCRV][k];
      int y[] = getRowBand(las, k, iPlot);
      // The bar width scales d from 0 to PHI_MAX across W-1 pixels and is capped at the full
      // width. For example, d = 0.15 with W = 101 gives 50 pixels. A negative d gives a width of 0
      // or less, so that row draws nothing.
      int w = (int)((W-1) * Math.min(1.0, d/PHI_MAX));
      // Null readings, bars of zero width and empty depth bands are skipped.
      if (d != las.dNull && w > 0 && y[1] > y[0])
        g.fillRect(xStart+1, y[0], w, y[1]-y[0]);
    }
  }
}
