package lith.rock.plot;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import parse.parseListStruct;
import parse.parseStruct;

import plot.plotMapping;

import sydaza.sydazaDataListStruct;

/**
 * The rock column legend in the column right of the plot: a swatch and the name of each rock-column
 * lithology the wells use.
 */
public class rockColumnPlotLegend
{
  public static final int TOP = 20;  // top of the legend
  public static final int ROW = 20;  // height of a legend row

  private parseListStruct stParseRock = null;
  private sydazaDataListStruct stXList = null;

  public rockColumnPlotLegend(parseListStruct stParseRock)
  {
    this.stParseRock = stParseRock;
  }

  public void close()
  {
    stParseRock = null;
    stXList = null;
  }

  public void setData(sydazaDataListStruct stXList)
  {
    this.stXList = stXList;
  }

  /**
   * True when a well's rock column uses the lithology sID.
   */
  private boolean isUsed(String sID)
  {
    // Null wells and wells without a rock column are passed over.
    for (int n=0; stXList != null && n<stXList.iCount; n++)
    {
      if (stXList.stItem[n] != null && stXList.stItem[n].stColumn != null)
      {
        for (int i=0; i<stXList.stItem[n].stColumn.iCount; i++)
          if (sID.equals(stXList.stItem[n].stColumn.stItem[i].sID))
            return (true);
      }
    }
    return (false);
  }

  /**
   * Draws the legend at x (iWide pixels wide) when iTrack is the rock column track 44, and returns
   * the y it reached, 0 when nothing was drawn.
   */
  public int draw(Graphics g, int iTrack, int x, int iWide)
  {
    int y = 0;

    if (iTrack != 44)
      return (0);

    g.setFont(new Font("Serif", Font.BOLD, 11));
    // Entries come in thesaurus order, each once, however many wells use it.
    for (int i=0; stParseRock != null && i<stParseRock.iCount; i++)
    {
      parseStruct st = stParseRock.stItem[i];
      if (isUsed(st.sID))
      {
        // The heading is drawn only with the first used lithology, so when none is used nothing is
        // drawn and 0 is returned.
        if (y == 0)
        {
          g.setColor(Color.black);
          g.drawString("Rock Column", x+5, TOP+12);
          // Swatches start one ROW below TOP. For example, the first is at y=40 and the second at
          // 60.
          y = TOP + ROW;
        }
        plotMapping.fillPattern(g, st.sPattern, Color.black,
                                new Color(st.iRed, st.iGreen, st.iBlue), x+5, y, 30, 15);
        g.setColor(Color.black);
        g.drawRect(x+5, y, 30, 15);
        // The text baseline is 12 px down, near the bottom of the 15 px swatch.
        g.drawString(st.sName, x+40, y+12);
        y += ROW;
      }
    }

    // This is the top of the next free row.
    return (y);
  }
}
