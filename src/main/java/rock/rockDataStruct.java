package rock;

/**
 * One core sample: its depth, depth correction and measurements by rock-tool id.
 */
public class rockDataStruct
{
  public double dTOP  = 0.0;
  public double dBASE = 0.0;
  public double dCORR = rockDataListStruct.dNULL;  // dNULL when the depth is not corrected
  public double dData[] = new double[rockStandardTools.TOTAL];

  public rockDataStruct()
  {
    // Every measurement starts missing, so attributes absent from the input stay dNULL.
    java.util.Arrays.fill(dData, rockDataListStruct.dNULL);
  }
}
