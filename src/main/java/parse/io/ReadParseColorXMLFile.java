package parse.io;

/**
 * Reads the colour thesaurus: a colour name, its words and RGB.
 */
public class ReadParseColorXMLFile extends ReadParseXMLFile
{
  /**
   * Adds nothing to ReadParseXMLFile; iType is passed on to cmnIOXML.
   */
  public ReadParseColorXMLFile(int iType)
  {
    super(iType);
  }
}
