/*
 * Fills track 43 from the well's parsed rock colours: each interval is split across the track into
 * one equal column per colour. Each column is filled with that colour over the interval's depths.
 */
package rock.color.plot;

import java.awt.Color;
import java.awt.Graphics;

import lith.rock.plot.rockColumnPlotTrack;

import rock.color.rockColorListStruct;

import sydaza.sydazaDataStruct;

/**
 * Track 43: the rock colours described at each interval, as boxes side by side.
 */
public class rockColorPlotTrack extends rockColumnPlotTrack
{
public rockColorPlotTrack (double top, double bottom, int s) {
  super(top, bottom, s, null);
}
/****************************************************************************************************/

public void draw(Graphics g, int t, int xStart, int W, int iPlot) {
  if (t != 43)
    return;

  drawFrame(g, t, xStart, W, iPlot, 1, false);

  sydazaDataStruct st = getWell(iPlot);
  rockColorListStruct stColor = (st == null) ? null : st.stColor;
  for (int i=0; stColor != null && i<stColor.iCount; i++) {
    int iN = stColor.stItem[i].iRGB.length;
    for (int j=0; j<iN; j++) {
      // Column j of iN starts j*(W-1)/iN pixels past the left border. With W=101 and three
      // colours, the edges fall at 1, 34, 67 and 101 from xStart, so the columns meet without
      // gaps.
      int x1 = xStart+1 + j*(W-1)/iN;
      int x2 = xStart+1 + (j+1)*(W-1)/iN;
      int iRGB[] = stColor.stItem[i].iRGB[j];
      fillInterval(g, iPlot, stColor.stItem[i].depthStart, stColor.stItem[i].depthEnd, null,
                   new Color(iRGB[0], iRGB[1], iRGB[2]), x1, x2-x1);
    }
  }
}
}
