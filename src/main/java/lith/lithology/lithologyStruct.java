package lith.lithology;

/**
 * One depth interval of a lithology column: ten cells of ten per cent, each a lithology symbol id
 * or -1 when empty.
 */
public class lithologyStruct
{
  public static final int CELLS = 10;

  public String sKEY       = "0";
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  /**
   * Holds exactly CELLS entries; -1 marks an empty cell.
   */
  public int    iLithology[] = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
}
