package horizon.strat;

import java.awt.Color;

/**
 * One stratigraphic unit: a well's top, a survey unit or an ICS unit.
 */
public class stratStruct
{
  // colours of the display levels 0 to 3
  public static final Color COLORS[] = {
    Color.black, new Color(0, 0, 180), new Color(0, 130, 0), new Color(180, 0, 0) };

  public String sKEY   = "0";
  public String sName  = "";
  public String source = "";
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;

  // 2 era, 3 system, 4 series, 5 subsystem, 6 subseries, 7 stage, 9 group, 10 subgroup,
  // 11 formation, 0, 12 and 13 member
  public int iRank   = 0;
  public int iStatus = 1;   // 1 shown, 0 hidden
  /**
   * -1 until set. COLORS has entries only for levels 0 to 3.
   */
  public int iLevel  = -1;

  public String sEra      = "";
  public String system    = "";
  public String subSystem = "";
  public String series    = "";
  public String subSeries = "";
  public String stage     = "";
  public String sGroup    = "";
  public String subGroup  = "";

  /**
   * White unless the file or a matching ICS unit sets the colour.
   */
  public int iRed   = 255;
  public int iGreen = 255;
  public int iBlue  = 255;
}
