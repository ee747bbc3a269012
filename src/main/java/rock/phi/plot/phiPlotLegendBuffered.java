package rock.phi.plot;

import java.awt.image.BufferedImage;

import mask.maskSymbolsListStruct;

import rock.fossil.plot.fossilPlotLegendBuffered;

/**
 * The legend image of the porosity type symbols plotted.
 */
public class phiPlotLegendBuffered
{
  public static BufferedImage makePlotImage(int iLegend[], maskSymbolsListStruct symbols)
  {
    // Same layout as the fossil legend; only the title differs.
    return (fossilPlotLegendBuffered.makePlotImage("Porosity Types", iLegend, symbols));
  }
}
