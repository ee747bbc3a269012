/*
 * Renders multi-well plots with sydazaPlot and checks pixels of the image. Each test builds wells
 * with sydazaTestData, sets their tracks and data, then sets datum, scale and size before
 * getImage. The private track origins (iStart, iWide) are read by reflection to find each well's
 * columns in the image.
 */
package sydaza.plot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratUtility;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratRemarkStruct;
import iqstrat.iqstratStruct;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import las.lasIO;

import lith.lithology.io.ReadLithologySymbolsXMLFile;
import lith.rock.rockColumnUtility;

import mask.io.ReadMaskSymbolsXMLFile;

import org.junit.Test;

import parse.io.ReadParseColorXMLFile;
import parse.io.ReadParseFossilXMLFile;
import parse.io.ReadParsePHIXMLFile;
import parse.io.ReadParseSedStructXMLFile;
import parse.io.ReadRockColumnSymbolsXMLFile;

import rock.color.rockColorUtility;
import rock.fossil.fossilUtility;
import rock.phi.phiUtility;
import rock.rockIO;
import rock.sedimentary.sedimentaryUtility;

import sydaza.gui.sydazaControlFrame;
import sydaza.sydazaDataListStruct;
import sydaza.sydazaDataStruct;
import sydaza.sydazaTestData;

public class sydazaPlotTest
{
  /**
   * Track ids given to both wells in the first test; the expected result below is keyed on these
   * ids, so changing them needs the bData rule changed too.
   */
  static final int TRACKS[] = {0, 21, 23, 25, 33, 43, 44, 45, 46, 47, 48, 50};

  /**
   * Pixels of a track's depth area that are neither background nor grid.
   */
  private static int marks(BufferedImage img, int x, int w, int y1, int y2)
  {
    // Scans inside a two-pixel margin on each side of the track, over rows y1 to y2-1, and counts
    // pixels whose RGB is not white or either grey. Rows at multiples of 100 below PLOT_TITLES,
    // e.g. PLOT_TITLES+100, are skipped as grid rows.
    int n = 0;
    for (int x0=x+2; x0<x+w-2; x0++)
      for (int y=y1; y<y2; y++)
      {
        int c = img.getRGB(x0, y) & 0xFFFFFF;
        if (c != 0xFFFFFF && c != 0xC0C0C0 && c != 0x808080 && (y - sydazaPlot.PLOT_TITLES) % 100 != 0) n++;
      }
    return n;
  }

  @Test
  public void eachSelectedTrackIsDrawnWhereItsWellHasData() throws Exception
  {
    // Symbol and parse tables are read from the class path's data folder, well and core files from
    // the project's stubs/data folder.
    String d = getClass().getClassLoader().getResource("data").toString() + "/";
    String stub = new File("stubs/data").toURI().toString();

    iqstratStruct st = new iqstratStruct();
    st.iWells = 2;
    st.stICS = new ReadStratUnitsXMLFile(1).Process(d + "ISC.xml");
    st.stSymbols = new ReadLithologySymbolsXMLFile(1).Process(d + "lithology.xml");
    st.stPorosity = new ReadMaskSymbolsXMLFile(1).Process(d + "porosity_types.xml");
    st.stFossils = new ReadMaskSymbolsXMLFile(1).Process(d + "fossils.xml");
    st.stSedStruct = new ReadMaskSymbolsXMLFile(1).Process(d + "sed_structure.xml");
    st.stParseRock = new ReadRockColumnSymbolsXMLFile(1).Process(d + "rock_lithology.xml");

    // One remark spanning 4900 to 4940 feeds every parser below, so the first well's descriptive
    // tracks all have something inside the plotted range.
    iqstratRemarkListStruct stRemarks = new iqstratRemarkListStruct();
    stRemarks.iCount = 1;
    stRemarks.stItem = new iqstratRemarkStruct[] {new iqstratRemarkStruct()};
    stRemarks.stItem[0].depthStart = 4900.0;
    stRemarks.stItem[0].depthEnd = 4940.0;
    stRemarks.stItem[0].sText = "limestone, tan, vuggy porosity, crinoids, cross-bedded";

    sydazaDataListStruct stList = sydazaTestData.wells(2);
    for (int i=0; i<2; i++)
    {
      sydazaDataStruct w = stList.stItem[i];
      w.stLAS = lasIO.getData(stub + "las/15-189-2101" + (i+1) + "-1.las");
      w.stLASLithology = sydazaControlFrame.computeLithologyFromLAS(w.stLAS, st.stSymbols);
      w.stStrat = sydazaTestData.tops("St. Louis");
      w.stStrat.stItem[0].system = "Mississippian";
      w.stStrat.stItem[0].depthStart = 4910.0;
      w.stStrat.stItem[0].depthEnd = 4945.0;
      stratUtility.addICSArray(w.stStrat, st.stICS);
      w.stControl.iTracks = TRACKS;
      w.stControl.iTHINPHI = 0;
    }
    // only the first well has core data and a geologist's report
    sydazaDataStruct w = stList.stItem[0];
    w.stRock = rockIO.getData(stub + "core.xml");
    w.stColumn = rockColumnUtility.parse(stRemarks, st.stParseRock);
    w.stPHI = phiUtility.parse(stRemarks, new ReadParsePHIXMLFile(1).Process(d + "porosity.xml"));
    w.stFossil = fossilUtility.parse(stRemarks, new ReadParseFossilXMLFile(1).Process(d + "fossils_th.xml"));
    w.stSedimentary = sedimentaryUtility.parse(stRemarks, new ReadParseSedStructXMLFile(1).Process(d + "sed_structures.xml"));
    w.stColor = rockColorUtility.parse(stRemarks, new ReadParseColorXMLFile(1).Process(d + "colors.xml"), null, null);
    w.stRemarks = stRemarks;

    sydazaPlot p = new sydazaPlot(st, 4870.0, 4970.0, 5);
    p.setData(stList);
    p.setDatum(2, "");
    p.setScale(5, 4970.0, 4870.0);
    p.setSize(p.getPlotWidth(), p.getPlotHeight());
    BufferedImage img = p.getImage();

    // iStart[well][track position] holds each track's left x; the field is private, hence
    // reflection.
    Field f = sydazaPlot.class.getDeclaredField("iStart");
    f.setAccessible(true);
    int iStart[][] = (int[][]) f.get(p);
    // Checks the first 200 pixel rows under the titles.
    int y2 = sydazaPlot.PLOT_TITLES + 200;

    for (int n=0; n<2; n++)
    {
      for (int m=0; m<TRACKS.length; m++)
      {
        int x = iStart[n][m];
        // A track's width is the gap to the next track's start; the last track has no next one, so
        // 250 pixels are assumed.
        int w2 = (m+1 < TRACKS.length) ? iStart[n][m+1] - x : 250;
        int iMarks = marks(img, x, w2, sydazaPlot.PLOT_TITLES + 1, y2);
        // Well 0 has every kind of data, so all its tracks must show marks. Well 1 has only LAS
        // and tops, so tracks with ids up to 25 and track 50 must show marks and the rest must
        // stay blank.
        boolean bData = (n == 0 || TRACKS[m] <= 25 || TRACKS[m] == 50);
        assertEquals("well " + n + " track " + TRACKS[m], bData, iMarks > 0);
      }
    }
  }

  @Test
  public void horizonMarkersAndStatusSymbolsFollowEachWell() throws Exception
  {
    // well 0 is an oil well with GR and tops; well 1, of unknown status, shows the tops column only
    sydazaDataListStruct stList = sydazaTestData.wells(2);
    stList.stItem[0].stHeader.status = "OIL";
    stList.stItem[1].stHeader.status = "NONE";
    stList.stItem[0].stControl.iTracks = new int[] {0, 50};
    stList.stItem[1].stControl.iTracks = new int[] {50};
    for (int i=0; i<2; i++)
    {
      stList.stItem[i].stStrat = sydazaTestData.tops("Lansing");
      stList.stItem[i].stStrat.stItem[0].depthStart = 1050.0;
    }

    // An empty iqstratStruct: no symbol tables are loaded for this test.
    sydazaPlot p = new sydazaPlot(new iqstratStruct(), 1000.0, 1100.0, 6);
    p.setData(stList);
    p.setDatum(2, "");
    p.setHorizonLines(1);
    p.setSize(p.getPlotWidth(), p.getPlotHeight());
    BufferedImage img = p.getImage();

    Field f = sydazaPlot.class.getDeclaredField("iStart");
    Field w = sydazaPlot.class.getDeclaredField("iWide");
    f.setAccessible(true);
    w.setAccessible(true);
    int iStart[][] = (int[][]) f.get(p);
    int iWide[] = (int[]) w.get(p);
    // Status symbols are sampled 12 pixels above LABELSTART at the middle of each well's width:
    // black for the oil well's filled symbol, any other colour for status NONE.
    int y = sydazaPlot.LABELSTART - 12;
    assertEquals(0x000000, img.getRGB(iStart[0][0] + iWide[0] / 2, y) & 0xFFFFFF);   // filled oil symbol
    assertNotEquals(0x000000, img.getRGB(iStart[1][0] + iWide[1] / 2, y) & 0xFFFFFF);
    // Ten pixels into well 1's tops column and 50 rows below the titles, the test expects yellow.
    assertEquals(0xFFFF00, img.getRGB(iStart[1][0] + 10, sydazaPlot.PLOT_TITLES + 50) & 0xFFFFFF);
  }
}
