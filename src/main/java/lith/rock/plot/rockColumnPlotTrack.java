package lith.rock.plot;

import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import lith.rock.rockColumnListStruct;

import parse.parseListStruct;

import plot.plotMapping;

import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataStruct;
import sydaza.sydazaDataUtility;

/**
 * Track 44: the measured-section rock column, each interval filled with the colour and pattern of
 * its rock-column lithology. Also the depth frame (title band, grid, depth to y) that the rock
 * colour track shares.
 */
public class rockColumnPlotTrack extends Canvas
{
  public static final int PLOT_TITLES=210; // top of the depth grid
  public static final int LABELSTART=135;  // top of the label band

  protected double depthStart=0; // top of plotted interval
  protected double depthEnd=0;   // bottom of plotted interval
  protected int    iScale=-1;

  protected sydazaDataListStruct stXList=null;
  protected int    iDatum = 0;
  protected String sDatum = "";

  protected int iWidth=100;
  protected int iHeight=100;
  protected int iLogHeight=100;

  private parseListStruct stParseRock=null; // rock-column lithologies

public rockColumnPlotTrack (double top, double bottom, int s, parseListStruct stParseRock) {
  setPlotHeight(s, bottom, top);
  this.stParseRock = stParseRock;
  this.setBackground(Color.white);
}
/****************************************************************************************************/

public void close() {
  stXList=null;
  stParseRock=null;
}
/****************************************************************************************************/

public void setPlotHeight (int s, double bottom, double top) {
  depthStart=top;
  depthEnd = bottom;
  iScale = s;
  iLogHeight = (int)(100*Math.abs(depthEnd-depthStart)/iqstratTracksStruct.SCALE[s]);
  iHeight = PLOT_TITLES+iLogHeight;
}

public void setData (sydazaDataListStruct stXList) {
  this.stXList = stXList;
}

public void setDatum (int iDatum, String sDatum) {
  this.iDatum = iDatum;
  this.sDatum = new String(sDatum);
}
/****************************************************************************************************/

/**
 * The well's data, or null when there is none.
 */
protected sydazaDataStruct getWell(int iPlot) {
  if (stXList == null || iPlot >= stXList.iCount)
    return null;
  return stXList.stItem[iPlot];
}

/**
 * The y of a depth of well iPlot (the log depth, or the elevation below the datum), measured from
 * the bottom when the well's header plots upward. Not clipped.
 */
protected int getY(double dDepth, int iPlot) {
  sydazaDataStruct st = getWell(iPlot);
  double fElev = sydazaDataUtility.getElevation(iDatum, sDatum, st);
  double dValue = (iDatum == 2) ? dDepth : fElev - dDepth;
  int iOffset = (int)(iLogHeight*(depthStart - dValue)/(depthStart - depthEnd));
  if (st != null && st.stHeader != null && st.stHeader.iType == 1)
    return iHeight - iOffset;
  return PLOT_TITLES + iOffset;
}

/**
 * Fills the box of depths dTop to dBase (clipped to the grid) with a colour and pattern.
 */
protected void fillInterval(Graphics g, int iPlot, double dTop, double dBase, String sPattern[],
                            Color cColor, int x, int w) {
  int y1 = Math.max(PLOT_TITLES, Math.min(getY(dTop, iPlot), getY(dBase, iPlot)));
  int y2 = Math.min(iHeight, Math.max(getY(dTop, iPlot), getY(dBase, iPlot)));
  if (y2 > y1)
    plotMapping.fillPattern(g, sPattern, Color.black, cColor, x, y1, w, y2-y1);
}

/**
 * The label band in the ROCK colour with the title written upward, and the depth grid: a line
 * every 100 px, four light lines between, and the outer frame.
 */
protected void drawFrame(Graphics g, int t, int xStart, int W, int iPlot) {
  sydazaDataStruct st = getWell(iPlot);
  boolean bUp = (st != null && st.stHeader != null && st.stHeader.iType == 1);

  g.setColor(new Color(iqstratTracksStruct.COLORS[1][0],
                       iqstratTracksStruct.COLORS[1][1],
                       iqstratTracksStruct.COLORS[1][2]));
  g.fillRect(xStart, LABELSTART, W, 20);

  for (int i=0; i<=iLogHeight; i+=20) {
    int y = bUp ? iHeight - i : PLOT_TITLES + i;
    g.setColor((i % 100 == 0) ? Color.gray : Color.lightGray);
    g.drawLine(xStart, y, xStart+W, y);
  }

  g.setColor(Color.black);
  g.drawLine(xStart, LABELSTART, xStart+W, LABELSTART);
  g.drawLine(xStart, PLOT_TITLES, xStart+W, PLOT_TITLES);
  g.drawLine(xStart, LABELSTART, xStart, iHeight);
  g.drawLine(xStart+W, LABELSTART, xStart+W, iHeight);

  Graphics2D g2 = (Graphics2D) g.create();
  g2.setFont(new Font("Serif", Font.BOLD, 9));
  g2.rotate(-Math.PI/2);
  g2.drawString(iqstratTracksStruct.TRACK[t][3], 3-PLOT_TITLES, xStart+W/2+4);
  g2.dispose();
}
/****************************************************************************************************/

public void draw(Graphics g, int t, int xStart, int W, int iPlot) {
  if (t != 44)
    return;

  drawFrame(g, t, xStart, W, iPlot);

  sydazaDataStruct st = getWell(iPlot);
  rockColumnListStruct stColumn = (st == null) ? null : st.stColumn;
  for (int i=0; stColumn != null && stParseRock != null && i<stColumn.iCount; i++) {
    for (int j=0; j<stParseRock.iCount; j++) {
      if (stParseRock.stItem[j].sID.equals(stColumn.stItem[i].sID)) {
        fillInterval(g, iPlot, stColumn.stItem[i].depthStart, stColumn.stItem[i].depthEnd,
                     stParseRock.stItem[j].sPattern,
                     new Color(stParseRock.stItem[j].iRed, stParseRock.stItem[j].iGreen,
                               stParseRock.stItem[j].iBlue),
                     xStart+1, W-1);
        break;
      }
    }
  }
}
/****************************************************************************************************/

public void paint(Graphics g)
{
   g.setColor(Color.white);
   g.fillRect(0, 0, iWidth, iHeight);
}
}
