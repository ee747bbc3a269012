package plot;

import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import las.lasFileDataStruct;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataStruct;
import sydaza.sydazaDataUtility;

/**
 * The depth frame of a plot track: plot height, data, datum, depth to y, the title band and the
 * grid.
 */
public class plotTrack extends Canvas
{
  public static final int PLOT_TITLES=210; // top of the depth grid
  public static final int LABELSTART=135;  // top of the label band

  protected double depthStart=0; // top of plotted interval
  protected double depthEnd=0;   // bottom of plotted interval
  protected int    iScale=-1;

  protected sydazaDataListStruct stXList=null;
  /**
   * 2 plots log depth; any other value plots the datum elevation less the depth.
   */
  protected int    iDatum = 2;
  protected String sDatum = "";

  protected int iWidth=100;
  protected int iHeight=100;
  protected int iLogHeight=100;

  public plotTrack(double top, double bottom, int s)
  {
    // The arguments go in as (s, bottom, top).
    setPlotHeight(s, bottom, top);
    this.setBackground(Color.white);
  }

  public void close()
  {
    stXList=null;
  }

  public void setPlotHeight(int s, double bottom, double top)
  {
    depthStart=top;
    depthEnd = bottom;
    iScale = s;
    // 100 px per SCALE[s] depth units, truncated. For example, 500 ft at a scale of 50 gives 1000
    // px. abs makes the order of top and bottom irrelevant.
    iLogHeight = (int)(100*Math.abs(depthEnd-depthStart)/iqstratTracksStruct.SCALE[s]);
    // The canvas height includes the title area above the grid.
    iHeight = PLOT_TITLES+iLogHeight;
  }

  public void setData(sydazaDataListStruct stXList)
  {
    this.stXList = stXList;
  }

  public void setDatum(int iDatum, String sDatum)
  {
    this.iDatum = iDatum;
    // sDatum must not be null, because new String(null) throws.
    this.sDatum = new String(sDatum);
  }

  /**
   * The well's data, or null when there is none.
   */
  protected sydazaDataStruct getWell(int iPlot)
  {
    // No list, or an index past it, gives null.
    if (stXList == null || iPlot >= stXList.iCount)
      return null;
    return stXList.stItem[iPlot];
  }

  /**
   * The well's LAS data, or null when there is none.
   */
  protected lasFileDataStruct getLAS(int iPlot)
  {
    sydazaDataStruct st = getWell(iPlot);
    return (st == null) ? null : st.stLAS;
  }

  /**
   * The y of a depth of well iPlot (the log depth, or the elevation below the datum), measured
   * from the bottom when the well's header plots upward. Not clipped.
   */
  protected int getY(double dDepth, int iPlot)
  {
    sydazaDataStruct st = getWell(iPlot);
    double fElev = sydazaDataUtility.getElevation(iDatum, sDatum, st);
    // For example, an elevation of 1500 and a depth of 3000 give -1500.
    double dValue = (iDatum == 2) ? dDepth : fElev - dDepth;
    // The offset is the fraction of the interval times the grid height, truncated. For example,
    // 1000 to 2000 over 2000 px puts 1500 at 1000. Depths outside the interval fall off the grid.
    int iOffset = (int)(iLogHeight*(depthStart - dValue)/(depthStart - depthEnd));
    // Header type 1 measures the offset up from the canvas bottom.
    if (st != null && st.stHeader != null && st.stHeader.iType == 1)
      return iHeight - iOffset;
    return PLOT_TITLES + iOffset;
  }

  /**
   * The rows {top, bottom} (clipped to the grid, at least one pixel) of the depths dTop to dBase;
   * the bottom is not below the top when the box lies outside the grid.
   */
  protected int[] getBand(double dTop, double dBase, int iPlot)
  {
    int y1 = getY(dTop, iPlot);
    int y2 = getY(dBase, iPlot);
    int iTop = Math.min(y1, y2);
    // The band is at least one pixel, so thin intervals stay visible.
    int iBottom = Math.max(Math.max(y1, y2), iTop+1);
    // For example, rows 100..150 clip to {210, 150}. Callers skip any band whose bottom is not
    // below its top.
    return new int[] {Math.max(iTop, PLOT_TITLES), Math.min(iBottom, iHeight)};
  }

  /**
   * The rows of LAS row k: from its depth to the next row's depth (the depth step for the last).
   */
  protected int[] getRowBand(lasFileDataStruct las, int k, int iPlot)
  {
    // The last row uses the depth step, since there is no next depth.
    double dBase = (k+1 < las.iRows) ? las.depths[k+1] : las.depths[k] + las.depthStep;
    return getBand(las.depths[k], dBase, iPlot);
  }

  /**
   * The label band in the colour of the track's source with the track title (written upward in tracks narrower
   * than 100 px), and the grid: a line every 100 px with four light lines between, iDivisions
   * equal vertical divisions (or iDivisions decades with log ticks when bLog), and the frame.
   */
  protected void drawFrame(Graphics g, int t, int xStart, int W, int iPlot,
                           int iDivisions, boolean bLog)
  {
    sydazaDataStruct st = getWell(iPlot);
    boolean bUp = (st != null && st.stHeader != null && st.stHeader.iType == 1);
    int ix2 = xStart+W;

    // The last SOURCE entry matching the track's source wins; 0 when none match.
    int iSource = 0;
    for (int s=0; s<iqstratTracksStruct.SOURCE.length; s++)
      if (iqstratTracksStruct.TRACK[t][1].equals(iqstratTracksStruct.SOURCE[s][0])) iSource = s;

    g.setColor(new Color(iqstratTracksStruct.COLORS[iSource][0],
                         iqstratTracksStruct.COLORS[iSource][1],
                         iqstratTracksStruct.COLORS[iSource][2]));
    g.fillRect(xStart, LABELSTART, W, 20);

    // Lines every 20 px, dark every 100, counted from the same end as getY so they line up with
    // the depths.
    for (int i=0; i<=iLogHeight; i+=20)
    {
      int y = bUp ? iHeight - i : PLOT_TITLES + i;
      g.setColor((i % 100 == 0) ? Color.gray : Color.lightGray);
      g.drawLine(xStart, y, ix2, y);
    }

    // With iDivisions 0 or 1 no inner lines are drawn.
    for (int i=1; i<iDivisions; i++)
    {
      g.setColor(Color.gray);
      g.drawLine(xStart+i*W/iDivisions, PLOT_TITLES, xStart+i*W/iDivisions, iHeight);
    }
    for (int i=0; bLog && i<iDivisions; i++)
    {
      g.setColor(Color.lightGray);
      // Ticks at 2, 4, 6 and 8 within each decade. For example, W=200 over 2 decades puts the 2
      // tick 30 px in.
      for (int j=2; j<10; j+=2)
      {
        int x = xStart + (int)(W*(i+Math.log10(j))/iDivisions);
        g.drawLine(x, PLOT_TITLES, x, iHeight);
      }
    }

    g.setColor(Color.black);
    g.drawLine(xStart, LABELSTART, ix2, LABELSTART);
    g.drawLine(xStart, PLOT_TITLES, ix2, PLOT_TITLES);
    g.drawLine(xStart, LABELSTART, xStart, iHeight);
    g.drawLine(ix2, LABELSTART, ix2, iHeight);

    String sTitle = iqstratTracksStruct.TRACK[t][3];
    // Rough centring at about 4.5 px per character at 10 pt.
    if (W >= 100)
    {
      g.setFont(new Font("Serif", Font.BOLD, 10));
      g.drawString(sTitle, xStart+W/2-9*sTitle.length()/4, LABELSTART+14);
    }
    else
    {
      // A clipped copy of the label area, disposed afterwards so the rotation never reaches g.
      Graphics2D g2 = (Graphics2D) g.create(xStart, LABELSTART, W, PLOT_TITLES-LABELSTART);
      g2.setFont(new Font("Serif", Font.BOLD, 9));
      // After the quarter turn, x runs up and y runs right, so the title starts 3 px above the
      // band's bottom (75 px tall) and is centred across W.
      g2.rotate(-Math.PI/2);
      g2.drawString(sTitle, 3-(PLOT_TITLES-LABELSTART), W/2+4);
      g2.dispose();
    }
  }

  /**
   * Only whites out the canvas; the tracks draw through draw().
   */
  public void paint(Graphics g)
  {
    g.setColor(Color.white);
    g.fillRect(0, 0, iWidth, iHeight);
  }
}
