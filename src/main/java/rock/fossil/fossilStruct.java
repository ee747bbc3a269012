package rock.fossil;

/**
 * Fossils described at one interval, as fossil symbol ids.
 */
public class fossilStruct
{
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  /**
   * Symbol ids matched in the interval's remark. Never empty when built by parse.
   */
  public String sID[]      = null;
}
