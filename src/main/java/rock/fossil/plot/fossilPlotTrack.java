package rock.fossil.plot;

import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsStruct;

import plot.plotMapping;

import rock.fossil.fossilListStruct;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataUtility;

/**
 * Track 46: the fossil symbols of each described interval, side by side. Also holds the depth
 * mapping, grid and symbol row shared by the sedimentary structure and porosity tracks.
 */
public class fossilPlotTrack extends Canvas
{
  public static final int PLOT_TITLES = 210; // top of the depth area
  public static final int LABELSTART  = 135; // top of the label band
  public static final int SYMBOL      = 10;  // symbol size in pixels

  protected double depthStart = 0.0;
  protected double depthEnd   = 0.0;
  protected int    iScale     = -1;

  protected int iWidth      = 100;
  protected int iHeight     = 100;
  protected int iLogHeight  = 100;
  protected int iIncrementY = 100;

  protected sydazaDataListStruct  stXList   = null;
  protected int                   iDatum    = 0;
  protected String                sDatum    = "";
  protected maskSymbolsListStruct stSymbols = null;

  public fossilPlotTrack(double top, double bottom, int scale, maskSymbolsListStruct fossils)
  {
    stSymbols = fossils;
    setPlotHeight(scale, bottom, top);
    setBackground(Color.white);
  }

  public void close()
  {
    stXList   = null;
    stSymbols = null;
  }

  public void setPlotHeight(int s, double bottom, double top)
  {
    depthStart = top;
    depthEnd   = bottom;
    iScale     = s;
    iLogHeight = (int)(100*Math.abs(depthEnd-depthStart)/iqstratTracksStruct.SCALE[s]);
    iHeight    = PLOT_TITLES+iLogHeight;
  }

  public void setData(sydazaDataListStruct stXList)
  {
    this.stXList = stXList;
  }

  public void setDatum(int iDatum, String sDatum)
  {
    this.iDatum = iDatum;
    this.sDatum = new String(sDatum);
  }

  /**
   * 1 when the well is plotted upward from the bottom, else 0.
   */
  protected int getType(int iWell)
  {
    if (stXList != null && stXList.stItem[iWell] != null &&
        stXList.stItem[iWell].stHeader != null)
      return (stXList.stItem[iWell].stHeader.iType);
    return (0);
  }

  /**
   * The y pixel of a depth of the well, for the plot's datum.
   */
  protected int getY(int iWell, double depth)
  {
    double fElev = sydazaDataUtility.getElevation(iDatum, sDatum, stXList.stItem[iWell]);
    double value = (iDatum == 2) ? depth : fElev - depth;
    int    iOff  = (int)(iLogHeight*(depthStart - value)/(depthStart - depthEnd));

    return ((getType(iWell) == 1) ? iHeight - iOff : PLOT_TITLES + iOff);
  }

  /**
   * A Graphics limited to the depth area of the track, so nothing is drawn outside it.
   */
  protected Graphics clip(Graphics g, int xStart, int W)
  {
    Graphics gc = g.create();
    gc.clipRect(xStart, PLOT_TITLES, W+1, iLogHeight);
    return (gc);
  }

  /**
   * The label band with the title written downward, the depth grid and the frame.
   */
  protected void drawGrid(Graphics g, String sTitle, int xStart, int W, int iWell)
  {
    int iType = getType(iWell);
    int ix2   = xStart + W;

    g.setColor(new Color(iqstratTracksStruct.COLORS[1][0],
                         iqstratTracksStruct.COLORS[1][1],
                         iqstratTracksStruct.COLORS[1][2]));
    g.fillRect(xStart, LABELSTART, W, 20);

    for (int i=0; i<=iLogHeight; i+=iIncrementY)
    {
      g.setColor(Color.lightGray);
      for (int j=1; j<5; j++)
      {
        int iy = i + j*iIncrementY/5;
        if (iy < iLogHeight)
        {
          iy = (iType == 1) ? iHeight - iy : PLOT_TITLES + iy;
          g.drawLine(xStart, iy, ix2, iy);
        }
      }

      int y = (iType == 1) ? iHeight - i : PLOT_TITLES + i;
      g.setColor(Color.gray);
      g.drawLine(xStart, y, ix2, y);
    }

    g.setColor(Color.black);
    g.drawLine(xStart, LABELSTART, ix2, LABELSTART);
    g.drawLine(xStart, PLOT_TITLES, ix2, PLOT_TITLES);
    g.drawLine(xStart, LABELSTART, xStart, iHeight);
    g.drawLine(ix2, LABELSTART, ix2, iHeight);

    Graphics2D g2 = (Graphics2D)g.create(xStart, LABELSTART, W, PLOT_TITLES-LABELSTART);
    g2.setColor(Color.black);
    g2.setFont(new Font("Serif", Font.BOLD, 9));
    g2.rotate(Math.PI / 2);
    g2.drawString(sTitle, 3, -(W/2 - 4));
    g2.dispose();
  }

  /**
   * Draws the symbols sID side by side, as many as fit in W, centred on the interval top..base.
   */
  protected void drawSymbols(Graphics g, double top, double base, String sID[],
                             int xStart, int W, int iWell)
  {
    int y = (getY(iWell, top) + getY(iWell, base)) / 2 - SYMBOL/2;
    int x = xStart;

    for (int j=0; (sID != null) && (j<sID.length) && (x+SYMBOL <= xStart+W); j++)
    {
      for (int m=0; (stSymbols != null) && (m<stSymbols.iCount); m++)
      {
        maskSymbolsStruct st = stSymbols.stItem[m];
        if (st.sID.equals(sID[j]))
        {
          plotMapping.fillPattern(g, st.sPattern, new Color(st.iRed, st.iGreen, st.iBlue),
                                  Color.white, x, y, SYMBOL, SYMBOL);
          x += SYMBOL;
          break;
        }
      }
    }
  }

  public void draw(Graphics g, int t, int xStart, int W, int iWell)
  {
    if (t != 46)
      return;

    drawGrid(g, "Fossils", xStart, W, iWell);

    fossilListStruct st = (stXList != null && stXList.stItem[iWell] != null)
                            ? stXList.stItem[iWell].stFossil : null;
    Graphics gc = clip(g, xStart, W);
    for (int i=0; (st != null) && (i<st.iCount); i++)
      drawSymbols(gc, st.stItem[i].depthStart, st.stItem[i].depthEnd, st.stItem[i].sID,
                  xStart, W, iWell);
    gc.dispose();
  }

  public void paint(Graphics g)
  {
    g.setColor(Color.white);
    g.fillRect(0, 0, iWidth, iHeight);
  }
}
