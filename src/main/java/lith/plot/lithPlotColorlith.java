package lith.plot;

import cmn.cmnString;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import las.lasFileDataStruct;
import las.lasStandardTools;
import las.plot.lasPlotTrack;

import lith.lithology.lithologyUtility;

import plot.plotTrack;

/**
 * Colour-by-depth tracks, one band per LAS row: 21 Rhomaa-Umaa and 22 Rhomaa-NPHI (the solved
 * dolomite, calcite, quartz fractions mixing magenta, blue and yellow), 28 spectral gamma ray
 * (Th, U, K as red, green, blue), 29 Th/K (left half) and Th/U (right half) on a blue to red
 * ramp.
 */
public class lithPlotColorlith extends plotTrack
{
  // colours of the minerals of lithMath._RU: dolomite, calcite, quartz
  public static final int MINERAL_RGB[][] = {{255, 0, 255}, {0, 128, 255}, {255, 255, 0}};

  public lithPlotColorlith(double top, double bottom, int s)
  {
    super(top, bottom, s);
  }

  /**
   * The colour of a mix of the _RU minerals, null when the fractions are not usable.
   */
  private static Color getMineralColor(double f[])
  {
    if (f == null)
      return null;
    double c[] = new double[3];
    // Each channel is the fraction-weighted sum of the mineral colours. For example, {0.5, 0.5, 0}
    // gives (127, 64, 255).
    for (int m=0; m<f.length; m++)
      for (int i=0; i<3; i++)
        c[i] += f[m]*MINERAL_RGB[m][i];
    // A channel outside 0..255 (negative fractions, or a sum above 1) makes the Color constructor
    // throw.
    return new Color((int)c[0], (int)c[1], (int)c[2]);
  }

  private static int scale(double d, double dMax)
  {
    // The ratio is clamped to 0..1, so values above dMax give 255 and negatives give 0. For
    // example, d=6 and dMax=12 give 127.
    return (int)(255 * Math.max(0.0, Math.min(1.0, d/dMax)));
  }

  private static double getMax(int iCRV)
  {
    // Column 5 of the tool table is parsed from text as the curve's upper limit.
    return cmnString.stringToDouble(lasStandardTools.LAS_TOOLS[iCRV][5]);
  }

  /**
   * A blue (0) to red (dMax) colour of a ratio, null for no value.
   */
  private static Color getRatioColor(lasFileDataStruct las, int iCRV, int k, double dMax)
  {
    double d = lasPlotTrack.getValue(las, iCRV, k);
    // The sample is compared exactly with the file's null value.
    if (d == las.dNull)
      return null;
    // The hue runs from 0.66 (blue) at 0 down to 0 (red) at dMax and above. For example, d =
    // dMax/2 gives hue 0.33 (green).
    return Color.getHSBColor((float)(0.66*(1.0 - Math.min(1.0, d/dMax))), 1.0f, 1.0f);
  }

  /**
   * The colour of row k in track t, null for none.
   */
  private static Color getColor(lasFileDataStruct las, int t, int k)
  {
    double d[] = las.dData[lasStandardTools._NPHI];
    if (t == 21 || t == 22)
    {
      double RHOB = lithologyUtility.getRHOB(las, k);
      if (d == null || d[k] == las.dNull || RHOB == las.dNull)
        return null;
      double PE[] = las.dData[lasStandardTools._PE];
      // Track 22 always passes a PE of 0, so its composition uses density and neutron only.
      double dPE = (t == 21 && PE != null && PE[k] != las.dNull) ? PE[k] : 0.0;
      // Track 21 leaves rows without a positive PE blank.
      if (t == 21 && dPE <= 0)
        return null;
      return getMineralColor(lithologyUtility.normalise(lithologyUtility.getComposition(RHOB, d[k], dPE)));
    }

    double dTh[] = las.dData[lasStandardTools._TH];
    double dU[]  = las.dData[lasStandardTools._U];
    double dK[]  = las.dData[lasStandardTools._K];
    // Any missing curve or null sample leaves the row blank.
    if (dTh == null || dU == null || dK == null ||
        dTh[k] == las.dNull || dU[k] == las.dNull || dK[k] == las.dNull)
      return null;
    return new Color(scale(dTh[k], getMax(lasStandardTools._TH)),
                     scale(dU[k],  getMax(lasStandardTools._U)),
                     scale(dK[k],  getMax(lasStandardTools._K)));
  }

  public void draw(Graphics g, int t, int xStart, int W, int iPlot)
  {
    if (t != 21 && t != 22 && t != 28 && t != 29)
      return;

    // Track 29 gets two divisions, one for each ratio half.
    drawFrame(g, t, xStart, W, iPlot, (t == 29) ? 2 : 0, false);

    lasFileDataStruct las = getLAS(iPlot);
    for (int k=0; las != null && k<las.iRows; k++)
    {
      int y[] = getRowBand(las, k, iPlot);
      if (y[1] <= y[0])
        continue;

      if (t == 29)
      {
        Color c = getRatioColor(las, lasPlotTrack._TH_K, k, lasPlotTrack.TH_K_MAX);
        if (c != null)
        {
          g.setColor(c);
          // The halves stop short of the W/2 divider and the frame, so those lines stay visible.
          // The right half's width, W-W/2-1, covers odd W: with W=101 the left half spans 1..49
          // and the right half 51..100.
          g.fillRect(xStart+1, y[0], W/2-1, y[1]-y[0]);
        }
        c = getRatioColor(las, lasPlotTrack._TH_U, k, lasPlotTrack.TH_U_MAX);
        if (c != null)
        {
          g.setColor(c);
          g.fillRect(xStart+W/2+1, y[0], W-W/2-1, y[1]-y[0]);
        }
      }
      else
      {
        Color c = getColor(las, t, k);
        if (c != null)
        {
          g.setColor(c);
          g.fillRect(xStart+1, y[0], W-1, y[1]-y[0]);
        }
      }
    }
  }

  /**
   * Writes the gamma ray limits of the GR track at x, y.
   */
  public void drawGRLabel(Graphics g, int x, int y)
  {
    String s[] = lasStandardTools.LAS_TOOLS[lasStandardTools._GR];
    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.BOLD, 12));
    g.drawString("GR: " + s[4] + " - " + s[5] + " " + s[2], x, y);
  }
}
