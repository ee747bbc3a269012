package parse.io;

/**
 * Reads the rock-column lithologies: id, name, words, colour and pattern.
 */
public class ReadRockColumnSymbolsXMLFile extends ReadParseXMLFile
{
  /**
   * Adds nothing to ReadParseXMLFile; iType is passed on to cmnIOXML.
   */
  public ReadRockColumnSymbolsXMLFile(int iType)
  {
    super(iType);
  }
}
