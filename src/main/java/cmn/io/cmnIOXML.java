package cmn.io;

import cmn.cmnString;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Base of the XML readers: reads a document from a URL address (file:, jar: or http:) and gives
 * its elements and their attributes.
 */
public class cmnIOXML
{
  protected int iType = 1;  // 1: the address is a URL

  public cmnIOXML(int iType)
  {
    this.iType = iType;
  }

  /**
   * The elements named sTag of the document at sAddress, in document order; null, with the error
   * printed, when the address cannot be read or parsed.
   */
  protected Element[] read(String sAddress, String sTag)
  {
    Element e[] = null;

    // try-with-resources closes the stream even when parsing throws.
    try (InputStream in = new URL(sAddress).openStream())
    {
      NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                                             .getElementsByTagName(sTag);
      // Copies the NodeList into an array so callers can index it directly.
      e = new Element[nodes.getLength()];
      for (int i=0; i<e.length; i++)
        e[i] = (Element) nodes.item(i);
    }
    catch (Exception ex)
    {
      // Any failure, from a malformed address to malformed XML, leaves e null. Callers treat null
      // as unreadable, while an empty array means the document holds no such element.
      System.err.println("cmnIOXML.read(" + sAddress + "): " + ex);
    }

    return e;
  }

  /** The attribute's text, or sDefault when the element does not have it. */
  protected static String get(Element e, String sAttr, String sDefault)
  {
    return e.hasAttribute(sAttr) ? e.getAttribute(sAttr) : sDefault;
  }

  /** The attribute as an integer, or iDefault when absent or not numeric. */
  protected static int getInt(Element e, String sAttr, int iDefault)
  {
    // The cast truncates, so "3.9" gives 3.
    return (int) getDouble(e, sAttr, iDefault);
  }

  /** The attribute as a number, or dDefault when absent or not numeric. */
  protected static double getDouble(Element e, String sAttr, double dDefault)
  {
    // getAttribute gives "" for an absent attribute, and isNumeric rejects that, so absent and
    // non-numeric both give dDefault.
    String s = e.getAttribute(sAttr);

    return cmnString.isNumeric(s) ? Double.parseDouble(s.trim()) : dDefault;
  }

  /** The comma separated items of the attribute, trimmed; null when it is absent or empty. */
  protected static String[] getList(Element e, String sAttr)
  {
    // Absent and blank attributes both read as "" here, so both return null.
    String s = e.getAttribute(sAttr).trim();

    if (s.length() == 0)
      return null;

    // split drops trailing empty items, so "a,b," gives two items. Empty items inside the text
    // stay, so "a,,b" gives three.
    String sList[] = s.split(",");
    for (int i=0; i<sList.length; i++)
      sList[i] = sList[i].trim();

    return sList;
  }
}
