/*
 * Draws track 45, the sedimentary structure column, by reusing the fossil track's frame and symbol
 * drawing with the sedimentary symbol list; it returns at once for any other track number.
 */
package rock.sedimentary.plot;

import java.awt.Graphics;

import mask.maskSymbolsListStruct;

import rock.fossil.plot.fossilPlotTrack;
import rock.sedimentary.sedimentaryListStruct;

/**
 * Track 45: the sedimentary structure symbols of each described interval, side by side.
 */
public class sedimentaryPlotTrack extends fossilPlotTrack
{
  public sedimentaryPlotTrack(double top, double bottom, int scale,
                              maskSymbolsListStruct sedStructs)
  {
    super(top, bottom, scale, sedStructs);
  }

  public void draw(Graphics g, int t, int xStart, int W, int iWell)
  {
    if (t != 45)
      return;

    drawFrame(g, t, xStart, W, iWell, 1, false);

    sedimentaryListStruct st = (getWell(iWell) != null) ? getWell(iWell).stSedimentary : null;
    // Symbols are drawn through the Graphics returned by clip, which is disposed after the loop. A
    // well with no sedimentary list gets only its frame.
    Graphics gc = clip(g, xStart, W);
    for (int i=0; (st != null) && (i<st.iCount); i++)
      drawSymbols(gc, st.stItem[i].depthStart, st.stItem[i].depthEnd, st.stItem[i].sID,
                  xStart, W, iWell);
    gc.dispose();
  }
}
