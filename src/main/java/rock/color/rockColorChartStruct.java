package rock.color;

/**
 * A colour chart entry: its Munsell code, name and RGB value.
 */
public class rockColorChartStruct
{
  public String sMunsell = "";
  public String sName    = "";
  /**
   * White is kept when the chart gives no RGB value.
   */
  public int    iRed     = 255;
  public int    iGreen   = 255;
  public int    iBlue    = 255;
}
