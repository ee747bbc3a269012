/*
 * Draws LAS tracks 0 to 20. draw picks the grid curve and draws the frame through plotTrack, then
 * gives each of the track's curves that has data a label row with its name and limits, and plots
 * it as a line down the depths. getLimits gives a curve's left and right values, and getScale
 * turns them into whole log10 decades for log units. getValue supplies each row's reading,
 * dividing thorium by uranium or potassium for the two ratio curves.
 */
package las.plot;

import cmn.cmnString;

import java.awt.Font;
import java.awt.Graphics;

import las.lasFileDataStruct;
import las.lasStandardTools;

import plot.plotTrack;

import rock.plot.rockPlotTrack;

/**
 * LAS tracks 0 to 20: each track's curves (LAS_TRACK) drawn as lines on a linear or log scale,
 * with their names and limits in the label band.
 */
public class lasPlotTrack extends plotTrack
{
  // the ratio curves of track 14, computed from the thorium, uranium and potassium curves
  public static final int _TH_U = -2;
  /**
   * Negative ids keep the ratios apart from the lasStandardTools indices, and getUnits reports
   * "RATIO" for them, so they plot on a linear scale.
   */
  public static final int _TH_K = -3;
  /**
   * Right-hand limit of the Th/U scale; the left is 0.
   */
  public static final double TH_U_MAX = 10.0;
  public static final double TH_K_MAX = 30.0;

  /**
   * The curve ids (lasStandardTools, or _TH_U / _TH_K) of LAS tracks 0 to 20, -1 for none. The
   * first curve with data decides the grid.
   */
  public static final int LAS_TRACK[][] = {
    {lasStandardTools._GR,     lasStandardTools._CGR,   -1, -1, -1},                      // 0
    {lasStandardTools._SP,     lasStandardTools._CAL,   -1, -1, -1},                      // 1
    {lasStandardTools._ILD,    lasStandardTools._ILM,   lasStandardTools._SFLU,
     lasStandardTools._LL8,    -1},                                                       // 2
    {lasStandardTools._MNOR,   lasStandardTools._MSFL,  lasStandardTools._MINV, -1, -1},  // 3
    {lasStandardTools._RES,    lasStandardTools._RDEP,  lasStandardTools._RMED,
     lasStandardTools._RSHAL,  -1},                                                       // 4
    {lasStandardTools._LL,     lasStandardTools._MLL,   lasStandardTools._LL8, -1, -1},   // 5
    {lasStandardTools._LN,     lasStandardTools._SN,    -1, -1, -1},                      // 6
    {lasStandardTools._AHT90,  lasStandardTools._AHT60, lasStandardTools._AHT30,
     lasStandardTools._AHT20,  lasStandardTools._AHT10},                                  // 7
    {lasStandardTools._NPHI,   lasStandardTools._DPHI,  lasStandardTools._SPHI, -1, -1},  // 8
    {lasStandardTools._NPHI,   lasStandardTools._RHOB,  lasStandardTools._PE,
     lasStandardTools._DPHI,   -1},                                                       // 9
    {lasStandardTools._DT,     lasStandardTools._SPHI,  -1, -1, -1},                      // 10
    {lasStandardTools._TEMP,   lasStandardTools._TEMPDIFF, -1, -1, -1},                   // 11
    {lasStandardTools._PERM,   -1, -1, -1, -1},                                           // 12
    {lasStandardTools._TH,     lasStandardTools._U,     lasStandardTools._K, -1, -1},     // 13
    {_TH_U,                    _TH_K,                   -1, -1, -1},                      // 14
    {lasStandardTools._RHOMAA, lasStandardTools._UMAA,  -1, -1, -1},                      // 15
    {lasStandardTools._RHOMAA, lasStandardTools._NPHI,  -1, -1, -1},                      // 16
    {lasStandardTools._LIN_1,  lasStandardTools._LIN_2, lasStandardTools._LIN_3,
     lasStandardTools._LIN_4,  -1},                                                       // 17
    {lasStandardTools._LOG_1,  lasStandardTools._LOG_2, lasStandardTools._LOG_3,
     lasStandardTools._LOG_4,  -1},                                                       // 18
    {lasStandardTools._GRN,    -1, -1, -1, -1},                                           // 19
    {lasStandardTools._NEUT,   -1, -1, -1, -1},                                           // 20
  };

  public lasPlotTrack(double top, double bottom, int s)
  {
    super(top, bottom, s);
  }

  /**
   * The value of curve iCRV at row k (the ratios computed from their curves), or dNull.
   */
  public static double getValue(lasFileDataStruct las, int iCRV, int k)
  {
    // A ratio needs both source curves and a reading in each at row k. A divisor of zero or less
    // gives dNull rather than a division by zero or a negative ratio. For example, Th 12 and U 3
    // give 4.
    if (iCRV == _TH_U || iCRV == _TH_K)
    {
      double[] dTh  = las.dData[lasStandardTools._TH];
      double[] dDiv = las.dData[(iCRV == _TH_U) ? lasStandardTools._U : lasStandardTools._K];
      if (dTh == null || dDiv == null || dTh[k] == las.dNull || dDiv[k] == las.dNull || dDiv[k] <= 0)
        return las.dNull;
      return dTh[k] / dDiv[k];
    }
    // Callers check hasData first, since dData[iCRV] is read here without a null check.
    return las.dData[iCRV][k];
  }

  /**
   * A ratio counts as having data only when both of its source curves do.
   */
  private static boolean hasData(lasFileDataStruct las, int iCRV)
  {
    if (iCRV == _TH_U)
      return las.checkData(lasStandardTools._TH) && las.checkData(lasStandardTools._U);
    if (iCRV == _TH_K)
      return las.checkData(lasStandardTools._TH) && las.checkData(lasStandardTools._K);
    return las.checkData(iCRV);
  }

  private static String getUnits(int iCRV)
  {
    // Column 2 of LAS_TOOLS holds the units.
    return (iCRV < 0) ? "RATIO" : lasStandardTools.LAS_TOOLS[iCRV][2];
  }

  private static boolean isLog(int iCRV)
  {
    String s = getUnits(iCRV);
    // Only these three units use a log scale, so the "RATIO" curves stay linear.
    return s.equals("OHM-M") || s.equals("MD") || s.equals("UNL");
  }

  /**
   * The curve's {left, right} limits: the table's min and max (max on the left for "PU" and
   * "USEC/FT"), the data range for the unknown curves, 0 to TH_U_MAX / TH_K_MAX for the ratios.
   */
  private static double[] getLimits(lasFileDataStruct las, int iCRV)
  {
    if (iCRV == _TH_U) return new double[] {0.0, TH_U_MAX};
    if (iCRV == _TH_K) return new double[] {0.0, TH_K_MAX};

    // Columns 4 and 5 of the table hold the default minimum and maximum.
    double dMin = cmnString.stringToDouble(lasStandardTools.LAS_TOOLS[iCRV][4]);
    double dMax = cmnString.stringToDouble(lasStandardTools.LAS_TOOLS[iCRV][5]);
    String sUnits = getUnits(iCRV);

    // For the unknown curves the range comes from the data. On a log scale ("UNL") only positive
    // readings count, because their log10 is taken later.
    if ((sUnits.equals("UNI") || sUnits.equals("UNL")) && las != null && las.checkData(iCRV))
    {
      dMin = Double.MAX_VALUE;
      dMax = -Double.MAX_VALUE;
      for (int k=0; k<las.iRows; k++)
      {
        double d = las.dData[iCRV][k];
        if (d != las.dNull && (sUnits.equals("UNI") || d > 0))
        {
          dMin = Math.min(dMin, d);
          dMax = Math.max(dMax, d);
        }
      }
      // A constant curve would give a zero width and a division by zero in draw, so the range is
      // widened to one unit.
      if (dMax <= dMin) dMax = dMin + 1;
    }

    // Porosity and sonic curves are drawn with their maximum on the left.
    if (sUnits.equals("PU") || sUnits.equals("USEC/FT"))
      return new double[] {dMax, dMin};
    return new double[] {dMin, dMax};
  }

  private static String getName(lasFileDataStruct las, int iCRV)
  {
    if (iCRV == _TH_U) return "Th/U";
    if (iCRV == _TH_K) return "Th/K";
    String sName = lasStandardTools.LAS_TOOLS[iCRV][0];
    // Unknown curves take their name from las.sUnknown. The id's distance from _LIN_1, modulo 4,
    // picks the slot, and column 1 is used from _LOG_1 on, column 0 before it. An empty name keeps
    // the table's name.
    if (las != null && iCRV >= lasStandardTools._LIN_1)
    {
      int i = (iCRV - lasStandardTools._LIN_1) % 4;
      String s = las.sUnknown[i][(iCRV >= lasStandardTools._LOG_1) ? 1 : 0];
      if (s != null && s.length() > 0) sName = s;
    }
    return sName;
  }

  /**
   * The {left, right} limits of the curve on its scale (on a log scale log10 of the limits,
   * widened to whole decades).
   */
  private static double[] getScale(lasFileDataStruct las, int iCRV)
  {
    double dLim[] = getLimits(las, iCRV);
    if (isLog(iCRV))
    {
      // The small epsilon keeps exact decades from moving by rounding. For example, limits 0.2 and
      // 2000 give log10 values of -0.699 and 3.301, which become -1 and 4, five decades. The max
      // keeps at least one decade.
      dLim[0] = Math.floor(Math.log10(dLim[0]) + 1.0e-6);
      dLim[1] = Math.max(dLim[0] + 1, Math.ceil(Math.log10(dLim[1]) - 1.0e-6));
    }
    return dLim;
  }

  public void draw(Graphics g, int t, int xStart, int W, int iPlot)
  {
    if (t < 0 || t >= LAS_TRACK.length)
      return;

    lasFileDataStruct las = getLAS(iPlot);

    // Scanning from last to first leaves the first slot with data as the grid curve. When none has
    // data, the first slot is used.
    int iGrid = LAS_TRACK[t][0];
    for (int i=LAS_TRACK[t].length-1; i>=0; i--)
      if (LAS_TRACK[t][i] != -1 && las != null && hasData(las, LAS_TRACK[t][i]))
        iGrid = LAS_TRACK[t][i];

    // A linear grid gets four divisions. A log grid gets one per decade, for example five for -1
    // to 4.
    int iDivisions = 4;
    boolean bLog = isLog(iGrid);
    if (bLog)
    {
      double dScale[] = getScale(las, iGrid);
      iDivisions = Math.max(1, (int)(dScale[1] - dScale[0]));
    }
    drawFrame(g, t, xStart, W, iPlot, iDivisions, bLog);

    // The frame is drawn even when the well has no LAS data.
    if (las == null)
      return;

    // iRow counts only the curves actually drawn, so the labels stack without gaps 14 pixels
    // apart.
    int iRow = 0;
    g.setFont(new Font("Serif", Font.BOLD, 10));
    for (int i=0; i<LAS_TRACK[t].length; i++)
    {
      int iCRV = LAS_TRACK[t][i];
      if (iCRV == -1 || !hasData(las, iCRV))
        continue;

      // name and limits
      iRow++;
      int yLabel = LABELSTART + 14*(iRow+1);
      double dLim[] = getLimits(las, iCRV);
      String sName = getName(las, iCRV);
      String sMax = "" + dLim[1];
      // The colour follows the curve's slot in LAS_TRACK, not the drawn count, so a curve keeps
      // its colour when an earlier slot has no data.
      g.setColor(rockPlotTrack.COLORS[i]);
      // The text widths are rough estimates: about 4 pixels per character to centre the name, and
      // 5 to right-align the maximum.
      g.drawString(sName, xStart+W/2-sName.length()*4, yLabel);
      g.drawString("" + dLim[0], xStart+1, yLabel);
      g.drawString(sMax, xStart+W-sMax.length()*5, yLabel);

      // curve
      double dScale[] = getScale(las, iCRV);
      boolean bLogCRV = isLog(iCRV);
      boolean bLast = false;
      int xLast = 0;
      int yLast = 0;
      for (int k=0; k<las.iRows; k++)
      {
        double d = getValue(las, iCRV, k);
        int y = getY(las.depths[k], iPlot);
        // Null readings and rows outside the plot area break the line, so gaps are not bridged.
        if (d == las.dNull || y < PLOT_TITLES || y > iHeight)
        {
          bLast = false;
          continue;
        }
        if (bLogCRV)
          d = Math.log10(Math.max(d, 0.00001));
        // The value is mapped linearly between the scale's left and right values. For example,
        // with limits 0 and 150, width 100 and a reading of 75, x is xStart+50. Reversed limits
        // such as 0.45 and -0.15 map a reading of 0.15 to the middle the same way.
        int x = xStart + (int)(W*(d - dScale[0])/(dScale[1] - dScale[0]));
        // Off-scale values are pinned to the track edges.
        x = Math.max(xStart, Math.min(xStart+W, x));
        if (bLast)
          g.drawLine(xLast, yLast, x, y);
        else
          g.drawLine(x, y, x, y);
        bLast = true;
        xLast = x;
        yLast = y;
      }
    }
  }
}
