/*
 * Draws track 44 by matching each interval of the well's rock column to a rock-column lithology
 * with the same sID. Each matched interval is filled across the track with that lithology's colour
 * and pattern, clipped to the depth grid. Intervals whose id matches no entry stay blank, and
 * nothing is drawn past the frame when the well, its column or the lithology list is missing.
 */
package lith.rock.plot;

import java.awt.Color;
import java.awt.Graphics;

import lith.rock.rockColumnListStruct;

import parse.parseListStruct;

import plot.plotMapping;
import plot.plotTrack;

import sydaza.sydazaDataStruct;

/**
 * Track 44: the measured-section rock column, each interval filled with the colour and pattern of
 * its rock-column lithology.
 */
public class rockColumnPlotTrack extends plotTrack
{
  private parseListStruct stParseRock=null; // rock-column lithologies

public rockColumnPlotTrack (double top, double bottom, int s, parseListStruct stParseRock) {
  super(top, bottom, s);
  this.stParseRock = stParseRock;
}
/****************************************************************************************************/

public void close() {
  super.close();
  stParseRock=null;
}
/****************************************************************************************************/

/**
 * Fills the box of depths dTop to dBase (clipped to the grid) with a colour and pattern.
 */
protected void fillInterval(Graphics g, int iPlot, double dTop, double dBase, String sPattern[],
                            Color cColor, int x, int w) {
  int y[] = getBand(dTop, dBase, iPlot);
  // getBand returns a bottom not below the top when the interval lies wholly outside the grid, so
  // nothing is filled then.
  if (y[1] > y[0])
    plotMapping.fillPattern(g, sPattern, Color.black, cColor, x, y[0], w, y[1]-y[0]);
}
/****************************************************************************************************/

public void draw(Graphics g, int t, int xStart, int W, int iPlot) {
  if (t != 44)
    return;

  // One division means the vertical divider loop never runs, leaving an undivided column.
  drawFrame(g, t, xStart, W, iPlot, 1, false);

  sydazaDataStruct st = getWell(iPlot);
  rockColumnListStruct stColumn = (st == null) ? null : st.stColumn;
  for (int i=0; stColumn != null && stParseRock != null && i<stColumn.iCount; i++) {
    for (int j=0; j<stParseRock.iCount; j++) {
      if (stParseRock.stItem[j].sID.equals(stColumn.stItem[i].sID)) {
        // Starting at xStart+1 with width W-1 keeps the fill off the frame's left and right lines
        // at xStart and xStart+W.
        fillInterval(g, iPlot, stColumn.stItem[i].depthStart, stColumn.stItem[i].depthEnd,
                     stParseRock.stItem[j].sPattern,
                     new Color(stParseRock.stItem[j].iRed, stParseRock.stItem[j].iGreen,
                               stParseRock.stItem[j].iBlue),
                     xStart+1, W-1);
        // Only the first entry with a matching id is used; later duplicates are ignored.
        break;
      }
    }
  }
}
}
