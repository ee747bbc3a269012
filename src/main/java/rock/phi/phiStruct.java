package rock.phi;

/**
 * Porosity described at one interval: the per cent and the porosity type symbol ids.
 */
public class phiStruct
{
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  public double dPHI       = 0.0;
  /**
   * May be empty when the remark matched only words without a type id.
   */
  public String sID[]      = null;
}
