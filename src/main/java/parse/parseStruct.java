package parse;

/**
 * A thesaurus entry: the words that name a thing in a description, and what it stands for: a
 * symbol id, a value (such as a porosity per cent), a colour, a pattern.
 */
public class parseStruct
{
  public String sID     = "";
  public String sName   = "";
  /**
   * Null words never match a description.
   */
  public String sWords[] = null;
  public double dValue  = 0.0;
  /**
   * The colour defaults to white when the thesaurus gives none.
   */
  public int    iRed    = 255;
  public int    iGreen  = 255;
  public int    iBlue   = 255;
  public String sPattern[] = null;
}
