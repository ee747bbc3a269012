package parse.io;

/**
 * Reads the porosity thesaurus: id a porosity-type symbol (empty for words that give only an
 * amount), value the porosity per cent the words imply.
 */
public class ReadParsePHIXMLFile extends ReadParseXMLFile
{
  /**
   * Adds nothing to ReadParseXMLFile; iType is passed on to cmnIOXML.
   */
  public ReadParsePHIXMLFile(int iType)
  {
    super(iType);
  }
}
