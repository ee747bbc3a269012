package plot;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws map symbols on a plot.
 */
public class plotMapping
{
  public static final int RADIUS = 5;

  public void close()
  {
  }

  /**
   * Draws the well symbol iStatus (plotWellStatusStruct) centred at x, y: an open circle for a
   * location or dry hole, filled for oil, a circle with rays for gas, an arrow for injection;
   * plugged wells (4 to 7, 9) are crossed.
   */
  public void drawWellSymbol(Graphics g, int iStatus, int x, int y)
  {
    int r = RADIUS;

    // A white disc is laid first so the symbol hides the lines under it.
    g.setColor(Color.white);
    g.fillOval(x-r, y-r, 2*r, 2*r);
    g.setColor(Color.black);

    // Statuses 1, 3, 5 and 7 are filled; all others are outlines.
    if (iStatus == 1 || iStatus == 3 || iStatus == 5 || iStatus == 7)
      g.fillOval(x-r, y-r, 2*r, 2*r);
    else
      g.drawOval(x-r, y-r, 2*r, 2*r);

    // Rays reach twice the radius in four directions.
    if (iStatus == 2 || iStatus == 3 || iStatus == 6 || iStatus == 7)
    {
      g.drawLine(x-2*r, y, x+2*r, y);
      g.drawLine(x, y-2*r, x, y+2*r);
    }

    if (iStatus == 8 || iStatus == 9)
    {
      // A shaft up from the circle with a two-sided arrowhead at its tip.
      g.drawLine(x, y-r, x, y-2*r-2);
      g.drawLine(x-2, y-2*r, x, y-2*r-2);
      g.drawLine(x+2, y-2*r, x, y-2*r-2);
    }

    // The cross also marks any status above 9.
    if (iStatus >= 4 && iStatus != 8)
    {
      g.drawLine(x-2*r, y-2*r, x+2*r, y+2*r);
      g.drawLine(x-2*r, y+2*r, x+2*r, y-2*r);
    }
  }

  /**
   * Fills a box by repeating a pattern of rows of '.' (background colour) and 'X' (foreground
   * colour) characters, one pixel each.
   */
  public static void fillPattern(Graphics g, String sPattern[], Color fg, Color bg,
                                 int x, int y, int w, int h)
  {
    // The whole box is filled first, so a null or empty pattern gives a plain box.
    g.setColor(bg);
    g.fillRect(x, y, w, h);

    if (sPattern == null || sPattern.length == 0)
      return;

    g.setColor(fg);
    for (int j=0; j<h; j++)
    {
      // The pattern tiles from the box's corner. For example, with a 3-row pattern, j=4 uses row
      // 1.
      String sRow = sPattern[j % sPattern.length];
      // An empty row string stays background, which also avoids a modulo by zero.
      for (int i=0; i<w && sRow.length() > 0; i++)
        if (sRow.charAt(i % sRow.length()) == 'X')
          g.fillRect(x+i, y+j, 1, 1);
    }
  }
}
