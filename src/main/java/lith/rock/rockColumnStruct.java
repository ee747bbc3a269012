package lith.rock;

/**
 * One interval of a measured section: the rock-column lithology id (stParseRock) described there.
 */
public class rockColumnStruct
{
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  /**
   * Compared exactly with the sID of the rock-column thesaurus when drawn.
   */
  public String sID        = "";
}
