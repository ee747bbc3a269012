package rock.sedimentary;

/**
 * Sedimentary structures described at one interval, as symbol ids.
 */
public class sedimentaryStruct
{
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  /**
   * Symbol ids matched for this interval; null until set.
   */
  public String sID[]      = null;
}
