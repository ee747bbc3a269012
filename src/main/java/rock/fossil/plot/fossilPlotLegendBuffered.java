package rock.fossil.plot;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import mask.maskSymbolsListStruct;
import mask.maskSymbolsStruct;

import plot.plotMapping;

/**
 * The legend image of the fossil symbols plotted; its drawing serves the other symbol legends.
 */
public class fossilPlotLegendBuffered
{
  public static final int WIDTH = 190;
  public static final int ROW   = 14;  // pixels per legend row

  public static BufferedImage makePlotImage(int iLegend[], maskSymbolsListStruct symbols)
  {
    return (makePlotImage("Fossils", iLegend, symbols));
  }

  /**
   * A white image with the title and, one per row, the symbol and name of every symbol m with
   * iLegend[m] > -1; 20 px are left free below the last row, since sydazaPlot places the next
   * legend 20 px higher than this one's offset.
   */
  public static BufferedImage makePlotImage(String sTitle, int iLegend[],
                                            maskSymbolsListStruct symbols)
  {
    int iRows = 0;
    for (int m=0; m<iLegend.length; m++)
    {
      // An entry above -1 means its symbol is shown. iLegend must not be longer than
      // symbols.stItem, which is indexed by m below.
      if (iLegend[m] > -1)
        iRows++;
    }

    // With 3 rows the image is 92 px high and the rows start at y 24, 38 and 52.
    BufferedImage img = new BufferedImage(WIDTH, 50 + iRows*ROW, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, WIDTH, img.getHeight());

    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.BOLD, 12));
    g.drawString(sTitle, 10, 16);
    g.setFont(new Font("Serif", Font.PLAIN, 11));

    int y = 24;
    for (int m=0; m<iLegend.length; m++)
    {
      if (iLegend[m] > -1)
      {
        maskSymbolsStruct st = symbols.stItem[m];
        // The pattern is filled first so the black outline is drawn on top of it.
        plotMapping.fillPattern(g, st.sPattern, new Color(st.iRed, st.iGreen, st.iBlue),
                                Color.white, 10, y, 10, 10);
        g.setColor(Color.black);
        g.drawRect(10, y, 10, 10);
        g.drawString(st.sName, 26, y + 10);
        y += ROW;
      }
    }

    g.dispose();
    return (img);
  }
}
