/*
 * Draws tracks 23 and 24 by walking the well's LAS lithology intervals, turning each interval's
 * depths into a clipped pixel band through the inherited depth frame, and splitting the track
 * width into CELLS columns. Each column is filled with the pattern and colour of the symbol whose
 * id the interval holds in that cell. Symbols come from the list given at construction, which
 * close drops along with the inherited data.
 */
package lith.lithology.plot;

import java.awt.Color;
import java.awt.Graphics;

import lith.lithology.lithologyListStruct;
import lith.lithology.lithologyStruct;
import lith.lithology.lithologySymbolsListStruct;
import lith.lithology.lithologySymbolsStruct;

import plot.plotMapping;
import plot.plotTrack;

import sydaza.sydazaDataStruct;

/**
 * Tracks 23 and 24: the lithology computed from the well's LAS data, each interval's ten cells
 * side by side, each in its symbol's colour and pattern.
 */
public class lithologyPlotTrack extends plotTrack
{
  private lithologySymbolsListStruct stSymbols = null;

  public lithologyPlotTrack(double top, double bottom, int s, lithologySymbolsListStruct stSymbols)
  {
    super(top, bottom, s);
    this.stSymbols = stSymbols;
  }

  public void close()
  {
    super.close();
    stSymbols = null;
  }

  /**
   * The symbol of an id, null when there is none.
   */
  private static lithologySymbolsStruct getSymbol(lithologySymbolsListStruct stSymbols, int id)
  {
    // Linear search by id: with duplicate ids the first entry wins, and a null list or unknown id
    // yields null.
    for (int i=0; stSymbols != null && i<stSymbols.iCount; i++)
      if (stSymbols.stItem[i].id == id)
        return stSymbols.stItem[i];
    return null;
  }

  public void draw(Graphics g, int t, int xStart, int W, int iPlot)
  {
    if (t != 23 && t != 24)
      return;

    // No divisions and no log grid, so only the label band, the horizontal grid and the frame are
    // drawn under the cells.
    drawFrame(g, t, xStart, W, iPlot, 0, false);

    sydazaDataStruct st = getWell(iPlot);
    lithologyListStruct stList = (st == null) ? null : st.stLASLithology;
    for (int i=0; stList != null && i<stList.iCount; i++)
    {
      lithologyStruct stItem = stList.stItem[i];
      int y[] = getBand(stItem.depthStart, stItem.depthEnd, iPlot);
      // An empty band means the interval lies outside the plotted depths, so all its cells are
      // skipped.
      for (int c=0; y[1] > y[0] && c<lithologyStruct.CELLS; c++)
      {
        lithologySymbolsStruct stSymbol = getSymbol(stSymbols, stItem.iLithology[c]);
        // Integer division spreads the inner width W-1 evenly, and each cell's x2 equals the next
        // cell's x1, so cells tile with no gaps: for W=101 and ten cells, cell 3 runs from
        // xStart+31 to xStart+41.
        int x1 = xStart + 1 + c*(W-1)/lithologyStruct.CELLS;
        int x2 = xStart + 1 + (c+1)*(W-1)/lithologyStruct.CELLS;
        // Cells whose id has no symbol are left unpainted.
        if (stSymbol != null)
          plotMapping.fillPattern(g, stSymbol.sPattern, Color.black,
                                  new Color(stSymbol.iRed, stSymbol.iGreen, stSymbol.iBlue),
                                  x1, y[0], x2-x1, y[1]-y[0]);
      }
    }
  }
}
