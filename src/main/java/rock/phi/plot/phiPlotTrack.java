package rock.phi.plot;

import java.awt.Color;
import java.awt.Graphics;

import mask.maskSymbolsListStruct;

import rock.fossil.plot.fossilPlotTrack;
import rock.phi.phiListStruct;
import rock.phi.phiStruct;

/**
 * Track 47: the described porosity per cent of each interval as a bar on a 0 to 30 % scale.
 * Track 48: the porosity type symbols of each interval, side by side.
 */
public class phiPlotTrack extends fossilPlotTrack
{
  public static final double PHI_MAX = 30.0; // per cent at the right edge of track 47

  public phiPlotTrack(double top, double bottom, int scale, maskSymbolsListStruct porosityTypes)
  {
    super(top, bottom, scale, porosityTypes);
  }

  public void draw(Graphics g, int t, int xStart, int W, int iWell)
  {
    if (t != 47 && t != 48)
      return;

    // Tracks 47 and 48 share this frame and clip; only the drawing below differs.
    drawFrame(g, t, xStart, W, iWell, 1, false);

    phiListStruct st = (getWell(iWell) != null) ? getWell(iWell).stPHI : null;
    Graphics gc = clip(g, xStart, W);
    gc.setColor(new Color(0, 0, 180));
    for (int i=0; (st != null) && (i<st.iCount); i++)
    {
      phiStruct p = st.stItem[i];
      if (t == 48)
      {
        drawSymbols(gc, p.depthStart, p.depthEnd, p.sID, xStart, W, iWell);
      }
      else
      {
        int y1 = getY(p.depthStart, iWell);
        int y2 = getY(p.depthEnd, iWell);
        // With W=61, 15 % gives 30 px and anything from 30 % up gives the full 60 px. A negative
        // dPHI gives a negative width, so nothing is drawn.
        int w  = (int)((W-1) * Math.min(p.dPHI, PHI_MAX) / PHI_MAX);
        // At least 1 px high so thin intervals still show. min and abs allow either depth
        // direction.
        gc.fillRect(xStart+1, Math.min(y1, y2), w, Math.max(1, Math.abs(y2 - y1)));
      }
    }
    gc.dispose();
  }
}
