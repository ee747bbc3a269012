package parse.io;

/**
 * Reads the sedimentary-structure thesaurus: id a sedimentary-structure symbol.
 */
public class ReadParseSedStructXMLFile extends ReadParseXMLFile
{
  /**
   * Adds nothing to ReadParseXMLFile; iType is passed on to cmnIOXML.
   */
  public ReadParseSedStructXMLFile(int iType)
  {
    super(iType);
  }
}
