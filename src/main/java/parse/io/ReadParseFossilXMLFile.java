package parse.io;

/**
 * Reads the fossil thesaurus: id a fossil symbol.
 */
public class ReadParseFossilXMLFile extends ReadParseXMLFile
{
  /**
   * Adds nothing to ReadParseXMLFile; iType is passed on to cmnIOXML.
   */
  public ReadParseFossilXMLFile(int iType)
  {
    super(iType);
  }
}
