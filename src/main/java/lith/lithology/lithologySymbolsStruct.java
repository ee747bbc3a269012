package lith.lithology;

/**
 * A lithology symbol: its id (the lithology code), name, colour and a pattern of rows of '.'
 * (background) and 'X' (black) characters.
 */
public class lithologySymbolsStruct
{
  public int    id     = -1;
  public String sName  = "";
  /**
   * The colour defaults to white.
   */
  public int    iRed   = 255;
  public int    iGreen = 255;
  public int    iBlue  = 255;
  public String sPattern[] = null;
}
