package iqstrat;

/**
 * Header of one well.
 */
public class iqstratHeadersStruct
{
  /**
   * The key defaults to "0", not an empty string, like sKID of iqstratStruct. Coordinates and
   * elevations default to 0.0.
   */
  public String sWELLKID = "0";  // well key
  public String sAPI     = "";
  public String sName    = "";
  public String status   = "";   // well status code
  public String sCounty  = "";
  public int    iType    = 0;    // 1 plots depth upward from the bottom
  public double dLatitude  = 0.0;
  public double dLongitude = 0.0;
  public double dKB = 0.0;       // kelly bushing elevation
  public double dGL = 0.0;       // ground level elevation
  public double dDF = 0.0;       // derrick floor elevation
}
