package rock.sedimentary.plot;

import java.awt.image.BufferedImage;

import mask.maskSymbolsListStruct;

import rock.fossil.plot.fossilPlotLegendBuffered;

/**
 * The legend image of the sedimentary structure symbols plotted.
 */
public class sedimentaryPlotLegendBuffered
{
  /**
   * Reuses the fossil legend drawing, titled for sedimentary structures instead.
   */
  public static BufferedImage makePlotImage(int iLegend[], maskSymbolsListStruct symbols)
  {
    return (fossilPlotLegendBuffered.makePlotImage("Sedimentary Structures", iLegend, symbols));
  }
}
