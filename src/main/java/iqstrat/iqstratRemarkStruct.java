package iqstrat;

/**
 * One described interval of a geologist's report.
 */
public class iqstratRemarkStruct
{
  /**
   * iqstratIORemarks.read does not require the start depth to lie above the end depth.
   */
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  public String sText      = "";
}
