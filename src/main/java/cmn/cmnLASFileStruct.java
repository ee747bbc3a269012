package cmn;

/**
 * One LAS file of a well as the web service lists it.
 */
public class cmnLASFileStruct
{
  public String sKID       = "0";  // LAS file key
  public String sWellKID   = "0";  // well key
  public int    iType      = 0;
  public String sDirectory = "";   // address of the folder holding the file
  public String sFilename  = "";   // file name
  public String sVersion   = "";   // LAS version
  /**
   * The LAS null value: readings equal to it mean no data at that depth.
   */
  public double dNull      = -999.25;
  /**
   * Depth range and depth step of the file's data, as the service lists them.
   */
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  public double depthStep  = 0.0;
  public int    iProprietary = 0;
  public int    iLog[]     = null;
}
