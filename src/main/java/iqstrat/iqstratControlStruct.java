package iqstrat;

/**
 * Plot settings of one well.
 */
public class iqstratControlStruct
{
  public int iTracks[] = null;  // selected tracks, in plot order
  public int iThin     = 0;     // 1 when a thin porosity track is plotted
  /**
   * -1, the default, stands for no choice made yet.
   */
  public int iTHINPHI  = -1;    // thin porosity choice
}
