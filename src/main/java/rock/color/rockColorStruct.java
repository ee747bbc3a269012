package rock.color;

/**
 * Rock colours described at one interval: their names and RGB values.
 */
public class rockColorStruct
{
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  /**
   * sColor[i] and iRGB[i] describe the same colour. Each iRGB row is {red, green, blue}.
   */
  public String sColor[]   = null;
  public int    iRGB[][]   = null;
}
