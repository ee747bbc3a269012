package lith.lithology.plot;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import lith.lithology.lithologySymbolsListStruct;
import lith.lithology.lithologySymbolsStruct;

import plot.plotMapping;

/**
 * The lithology symbols (swatch and name) in rows in the band below the plot, drawn when a
 * lithology track (23, 24) is plotted.
 */
public class lithologyPlotSymbolLegend
{
  public static final int BAND   = 125;  // height of the legend band
  public static final int TOP    = 30;   // first row, below the gamma ray label
  public static final int ROW    = 18;
  public static final int SWATCH = 20;

  private lithologySymbolsListStruct stSymbols = null;

  public lithologyPlotSymbolLegend(lithologySymbolsListStruct stSymbols)
  {
    this.stSymbols = stSymbols;
  }

  public void close()
  {
    stSymbols = null;
  }

  /**
   * Draws the symbols from x, row by row from y+TOP, wrapping at width, while the rows fit in the
   * band below y.
   */
  public void draw(Graphics g, int iTrack, int x, int y, int width)
  {
    if ((iTrack != 23 && iTrack != 24) || stSymbols == null)
      return;

    Font font = new Font("Serif", Font.PLAIN, 10);
    FontMetrics fm = g.getFontMetrics(font);
    g.setFont(font);

    int ix = x;
    int iy = y + TOP;
    for (int i=0; i<stSymbols.iCount; i++)
    {
      lithologySymbolsStruct st = stSymbols.stItem[i];
      // An entry's width is the swatch, a 4 px gap, the name, and 12 px of space before the next
      // entry.
      int iWide = SWATCH + 4 + fm.stringWidth(st.sName) + 12;
      // A row wraps only after its first entry, so an entry wider than width still goes on the
      // current row instead of leaving a blank one.
      if (ix > x && ix + iWide > width)
      {
        ix = x;
        iy += ROW;
      }
      // Drawing stops at the first row that would cross the bottom of the band, and later symbols
      // are dropped.
      if (iy + ROW > y + BAND)
        return;

      plotMapping.fillPattern(g, st.sPattern, Color.black, new Color(st.iRed, st.iGreen, st.iBlue),
                              ix, iy, SWATCH, ROW-6);
      g.setColor(Color.black);
      g.drawRect(ix, iy, SWATCH, ROW-6);
      // The baseline sits ROW-7 below the row top, on the bottom of the 12 px swatch.
      g.drawString(st.sName, ix + SWATCH + 4, iy + ROW-7);
      ix += iWide;
    }
  }
}
