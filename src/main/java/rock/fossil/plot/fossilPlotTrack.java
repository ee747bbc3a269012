package rock.fossil.plot;

import java.awt.Color;
import java.awt.Graphics;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsStruct;

import plot.plotMapping;
import plot.plotTrack;

import rock.fossil.fossilListStruct;

/**
 * Track 46: the fossil symbols of each described interval, side by side. Also holds the symbol row
 * shared by the sedimentary structure and porosity tracks.
 */
public class fossilPlotTrack extends plotTrack
{
  public static final int SYMBOL = 10;  // symbol size in pixels

  protected maskSymbolsListStruct stSymbols = null;

  public fossilPlotTrack(double top, double bottom, int scale, maskSymbolsListStruct fossils)
  {
    super(top, bottom, scale);
    stSymbols = fossils;
  }

  public void close()
  {
    super.close();
    stSymbols = null;
  }

  /**
   * A Graphics limited to the depth area of the track, so nothing is drawn outside it.
   */
  protected Graphics clip(Graphics g, int xStart, int W)
  {
    Graphics gc = g.create();
    // W+1 wide, so column xStart+W falls inside the clip. The caller's g keeps its own clip.
    gc.clipRect(xStart, PLOT_TITLES, W+1, iLogHeight);
    return (gc);
  }

  /**
   * Draws the symbols sID side by side, as many as fit in W, centred on the interval top..base.
   */
  protected void drawSymbols(Graphics g, double top, double base, String sID[],
                             int xStart, int W, int iWell)
  {
    // Centres the symbol on the interval. If top maps to 100 and base to 140, y is 115 and the
    // symbol covers 115 to 124.
    int y = (getY(top, iWell) + getY(base, iWell)) / 2 - SYMBOL/2;
    int x = xStart;

    // Stops before a symbol would cross xStart+W, so extra ids are dropped. With W=35 at most 3
    // symbols fit.
    for (int j=0; (sID != null) && (j<sID.length) && (x+SYMBOL <= xStart+W); j++)
    {
      for (int m=0; (stSymbols != null) && (m<stSymbols.iCount); m++)
      {
        maskSymbolsStruct st = stSymbols.stItem[m];
        // Every symbol needs a non-null sID. An id with no matching symbol is skipped and takes no
        // space.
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

    drawFrame(g, t, xStart, W, iWell, 1, false);

    fossilListStruct st = (getWell(iWell) != null) ? getWell(iWell).stFossil : null;
    // Drawn through a clipped copy, which is disposed after the loop.
    Graphics gc = clip(g, xStart, W);
    for (int i=0; (st != null) && (i<st.iCount); i++)
      drawSymbols(gc, st.stItem[i].depthStart, st.stItem[i].depthEnd, st.stItem[i].sID,
                  xStart, W, iWell);
    gc.dispose();
  }
}
