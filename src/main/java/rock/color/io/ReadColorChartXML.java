package rock.color.io;

import cmn.io.cmnIOXML;

import org.w3c.dom.Element;

import rock.color.rockColorChartListStruct;
import rock.color.rockColorChartStruct;

/**
 * Reads a colour chart: &lt;chart&gt;&lt;color munsell name red green blue/&gt;...&lt;/chart&gt;.
 */
public class ReadColorChartXML extends cmnIOXML
{
  public ReadColorChartXML(int iType)
  {
    super(iType);
  }

  /**
   * The chart's colours at the URL address; null when it cannot be read.
   */
  public rockColorChartListStruct Process(String sAddress)
  {
    Element e[] = read(sAddress, "color");
    rockColorChartListStruct st = null;

    if (e != null)
    {
      st = new rockColorChartListStruct();
      // Sized to the element count. iCount rises as each entry is filled, so it ends equal to
      // e.length.
      st.stItem = new rockColorChartStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        rockColorChartStruct s = new rockColorChartStruct();

        // Each field's initial value is passed as the fallback, so missing attributes leave empty
        // names and white (255, 255, 255).
        s.sMunsell = get(e[i], "munsell", s.sMunsell);
        s.sName    = get(e[i], "name", s.sName);
        s.iRed     = getInt(e[i], "red", s.iRed);
        s.iGreen   = getInt(e[i], "green", s.iGreen);
        s.iBlue    = getInt(e[i], "blue", s.iBlue);

        st.stItem[st.iCount++] = s;
      }
    }

    return st;
  }
}
