package mask;

/**
 * A symbol of porosity types, fossils or sedimentary structures: its id, name, group, colour and a
 * pattern of rows of '.' (background) and 'X' (coloured) characters.
 */
public class maskSymbolsStruct
{
  public String sID    = "";
  public String sName  = "";
  public String sGroup = "";
  public int    iOrder = 0;     // place in the group hierarchy
  public int    iRed   = 0;
  public int    iGreen = 0;
  public int    iBlue  = 0;
  /**
   * fillPattern draws a null pattern as its background colour only.
   */
  public String sPattern[] = null;
}
