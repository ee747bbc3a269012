/*
 * Tests reading a well report, parsing it into the description lists, and the load panel's state
 * with no wells. read writes text to a temporary file and reads it back as remarks. span reads the
 * depth range of a parsed list by reflection, so one helper serves five unrelated list types. The
 * report test checks which lines are kept and the overall depth range. The parse test checks that
 * one report line gives exactly one entry in each list, carrying that line's depths.
 */
package gemini.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import iqstrat.io.iqstratIORemarks;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;

import lith.rock.rockColumnUtility;

import org.junit.Test;

import parse.io.ReadParseColorXMLFile;
import parse.io.ReadParseFossilXMLFile;
import parse.io.ReadParsePHIXMLFile;
import parse.io.ReadParseSedStructXMLFile;
import parse.io.ReadRockColumnSymbolsXMLFile;

import rock.color.io.ReadColorChartXML;
import rock.color.rockColorUtility;
import rock.fossil.fossilUtility;
import rock.phi.phiUtility;
import rock.sedimentary.sedimentaryUtility;

public class geminiLoadDataMainPanelTest
{
  private static iqstratRemarkListStruct read(String sText) throws Exception
  {
    // deleteOnExit removes the temporary file when the JVM ends.
    File f = File.createTempFile("report", ".txt");
    f.deleteOnExit();
    Files.writeString(f.toPath(), sText);
    return iqstratIORemarks.read(f.getPath());
  }

  @Test
  public void readsReportSkippingCommentsBlankAndNonNumericLines() throws Exception
  {
    // The comment, the blank line and the line whose first field is not a number are dropped,
    // leaving two remarks. The list range spans both, from 1100 (the second remark's start) to
    // 1210 (the first remark's end).
    iqstratRemarkListStruct st = read("# well report\n\n1200, 1210, shale, dark gray\n" +
                                      "top, 1190, not a depth\n1100,1120,sandstone\n");

    assertEquals(2, st.iCount);
    assertEquals("shale, dark gray", st.stItem[0].sText);
    assertEquals(1100.0, st.depthStart, 0.0);
    assertEquals(1210.0, st.depthEnd, 0.0);
  }

  @Test
  public void parsesReportLineIntoEveryDescriptionList() throws Exception
  {
    // toURI of an existing directory ends with a slash, so file names are appended without one.
    // The files are read from the source tree, not from the classpath.
    String sPath = new File("src/main/resources/data").toURI().toString();
    iqstratRemarkListStruct st =
      read("1000, 1010, limestone, light gray, vuggy porosity, crinoids, cross-bedded\n");

    // The single line names a rock, a color, a porosity, a fossil and a structure, so each parser
    // must find exactly one match in it.
    double[][] spans = {
      span(rockColumnUtility.parse(st, new ReadRockColumnSymbolsXMLFile(1).Process(sPath + "rock_lithology.xml"))),
      span(phiUtility.parse(st, new ReadParsePHIXMLFile(1).Process(sPath + "porosity.xml"))),
      span(fossilUtility.parse(st, new ReadParseFossilXMLFile(1).Process(sPath + "fossils_th.xml"))),
      span(sedimentaryUtility.parse(st, new ReadParseSedStructXMLFile(1).Process(sPath + "sed_structures.xml"))),
      span(rockColorUtility.parse(st, new ReadParseColorXMLFile(1).Process(sPath + "colors.xml"),
                                  new ReadColorChartXML(1).Process(sPath + "rock_color_catalog.xml"),
                                  new ReadColorChartXML(1).Process(sPath + "soil_color_catalog.xml")))
    };

    for (double[] d : spans)
    {
      assertEquals(1000.0, d[0], 0.0);
      assertEquals(1010.0, d[1], 0.0);
    }
  }

  /** {depthStart, depthEnd} of the single entry of a parsed list. */
  private static double[] span(Object list) throws Exception
  {
    assertNotNull(list);
    // Each list type must expose public iCount and stItem fields, and its items public depthStart
    // and depthEnd. getField throws if one is missing, which fails the test.
    assertEquals(1, list.getClass().getField("iCount").getInt(list));
    Object item = ((Object[]) list.getClass().getField("stItem").get(list))[0];
    return new double[] { item.getClass().getField("depthStart").getDouble(item),
                          item.getClass().getField("depthEnd").getDouble(item) };
  }

  @Test
  public void panelWithoutWellsOffersNoPlot()
  {
    // An empty iqstratStruct gives a panel with no wells, whose Plot button must be present but
    // disabled.
    geminiLoadDataMainPanel panel = new geminiLoadDataMainPanel(null, new iqstratStruct(), null);
    JButton plot = find(panel, "Plot");

    assertNotNull(plot);
    assertFalse(plot.isEnabled());
  }

  private static JButton find(Container c, String sText)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JButton && sText.equals(((JButton) child).getText()))
        return (JButton) child;
      // The search is depth-first and returns the first matching button in component order. A
      // child container is searched once to test for a match and again to return it.
      if (child instanceof Container && find((Container) child, sText) != null)
        return find((Container) child, sText);
    }
    return null;
  }
}
