/*
 * Loads the reference data files from the data folder on the test classpath and checks that they
 * agree with each other. Geologic units must carry their parents and colors. Every lithology code
 * from lithMath needs a symbol with an eight-row pattern. Each thesaurus entry must point at an
 * existing symbol, and sedimentary symbols must sort into a fixed order. Color charts must give
 * Munsell values, and biostratigraphic units must link to both the fossil thesaurus and the time
 * scale. Every reader must return null for a file that is not there.
 */
package cmn.io;

import static org.junit.Assert.*;

import horizon.bio.bioStratListStruct;
import horizon.bio.io.ReadBioStratUnitsXMLFile;
import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;
import horizon.strat.stratUtility;
import horizon.strat.io.ReadStratUnitsXMLFile;
import lith.lithology.lithologySymbolsListStruct;
import lith.lithology.io.ReadLithologySymbolsXMLFile;
import lith.math.lithMath;
import mask.maskSymbolsListStruct;
import mask.maskSymbolsUtility;
import mask.io.ReadMaskSymbolsXMLFile;
import parse.parseListStruct;
import parse.parseStruct;
import parse.io.*;
import rock.color.rockColorChartListStruct;
import rock.color.io.ReadColorChartXML;

import org.junit.Test;

/**
 * Reads every shipped reference data file the way LAS.jbInit does.
 */
public class ReferenceDataReadTest
{
  /**
   * sPath is a URL string of the data folder, not a file path. Each reader gets it with "/" and a
   * file name appended.
   */
  private final String sPath = getClass().getClassLoader().getResource("data").toString();

  private stratListStruct ics()
  {
    // The ICS time scale is read afresh for each test that calls this.
    return new ReadStratUnitsXMLFile(1).Process(sPath + "/ISC.xml");
  }

  /**
   * Returns the first entry whose words include sWord, else null. A null result makes the caller's
   * field access throw instead of failing an assertion.
   */
  private parseStruct find(parseListStruct st, String sWord)
  {
    for (int i=0; i<st.iCount; i++)
      for (String s : st.stItem[i].sWords)
        if (s.equals(sWord)) return st.stItem[i];
    return null;
  }

  @Test
  public void icsUnitsCarryParentsAndFillATop()
  {
    stratListStruct stICS = ics();
    stratStruct stVirgil = null;
    for (int i=0; i<stICS.iCount; i++)
      if (stICS.stItem[i].sName.equals("Virgilian")) stVirgil = stICS.stItem[i];

    assertEquals(4, stVirgil.iRank);
    assertEquals("Paleozoic", stVirgil.sEra);
    assertEquals(204, stVirgil.iRed);
    assertEquals(-1, stVirgil.iLevel);

    // A top holding only a lower-case series name is matched against the scale. addICSArray must
    // fill in the system and rewrite the series in the scale's spelling.
    stratListStruct stTops = new stratListStruct();
    stTops.stItem = new stratStruct[] { new stratStruct() };
    stTops.iCount = 1;
    stTops.stItem[0].series = "virgilian";
    stratUtility.addICSArray(stTops, stICS);
    assertEquals("Pennsylvanian", stTops.stItem[0].system);
    assertEquals("Virgilian", stTops.stItem[0].series);
  }

  @Test
  public void everyComputedLithologyHasASymbol()
  {
    lithologySymbolsListStruct st =
      new ReadLithologySymbolsXMLFile(1).Process(sPath + "/lithology.xml");
    // The codes are the lithMath code tables plus six listed codes. Each must appear in
    // lithology.xml with eight pattern strings, the last one eight characters long.
    int iCodes[][] = { lithMath._RUo_LITH, lithMath._RUGR_LITH, lithMath._ARKOSE_LITH,
      lithMath._IGNEOUS_LITH, lithMath._ANHY_LITH, lithMath._GYP_LITH, lithMath._SALT_COAL_LITH,
      { 15, 18, 21, 55, 58, 90 } };

    for (int c[] : iCodes)
      for (int iCode : c)
      {
        // The inner loop keeps going after a match, so every symbol sharing a code must have the
        // full pattern.
        boolean bFound = false;
        for (int i=0; i<st.iCount; i++)
          if (st.stItem[i].id == iCode)
          {
            bFound = true;
            assertEquals(8, st.stItem[i].sPattern.length);
            assertEquals(8, st.stItem[i].sPattern[7].length());
          }
        assertTrue("lithology " + iCode, bFound);
      }
  }

  @Test
  public void thesauriNameDescriptionWordsAndPointAtSymbols()
  {
    // Each row names a thesaurus file, its symbol file, a phrase from the thesaurus, and the
    // symbol id that phrase must map to.
    String sFiles[][] = { {"porosity.xml", "porosity_types.xml", "vuggy porosity", "VUG"},
                          {"fossils_th.xml", "fossils.xml", "crinoids", "CRIN"},
                          {"sed_structures.xml", "sed_structure.xml", "cross-bedded", "XBED"} };
    for (String s[] : sFiles)
    {
      parseListStruct stTh = new ReadParseXMLFile(1).Process(sPath + "/" + s[0]);
      maskSymbolsListStruct stSym = new ReadMaskSymbolsXMLFile(1).Process(sPath + "/" + s[1]);
      assertEquals(s[3], find(stTh, s[2]).sID);
      for (int i=0; i<stTh.iCount; i++)
      {
        // An entry with an empty id points at no symbol and passes. Any other entry needs a symbol
        // with the same id.
        boolean bFound = stTh.stItem[i].sID.length() == 0;
        for (int j=0; j<stSym.iCount; j++)
          bFound |= stSym.stItem[j].sID.equals(stTh.stItem[i].sID);
        assertTrue(s[0] + " " + stTh.stItem[i].sID, bFound);
      }
    }

    // The thesauri are read again with their specialised readers, which are checked for the values
    // they fill in. These are porosity values, a color's red component, and a rock column id and
    // pattern.
    parseListStruct stPHI = new ReadParsePHIXMLFile(1).Process(sPath + "/porosity.xml");
    assertEquals(10.0, find(stPHI, "vuggy").dValue, 0);
    assertEquals(2.0, find(stPHI, "tight").dValue, 0);
    assertNotNull(find(new ReadParseFossilXMLFile(1).Process(sPath + "/fossils_th.xml"),
                       "crinoid"));
    assertNotNull(find(new ReadParseSedStructXMLFile(1).Process(sPath + "/sed_structures.xml"),
                       "laminated"));
    assertEquals(192, find(new ReadParseColorXMLFile(1).Process(sPath + "/colors.xml"),
                           "light gray").iRed);
    parseStruct stLS = find(
      new ReadRockColumnSymbolsXMLFile(1).Process(sPath + "/rock_lithology.xml"), "limestone");
    assertEquals("LS", stLS.sID);
    assertEquals(8, stLS.sPattern.length);
  }

  @Test
  public void sedStructuresAreOrderedByGroup()
  {
    // After setHierarchy, the first five symbols must come out in this order, each with iOrder
    // equal to its position.
    maskSymbolsListStruct st = maskSymbolsUtility.setHierarchy(0,
      new ReadMaskSymbolsXMLFile(1).Process(sPath + "/sed_structure.xml"));
    String sOrder[] = { "XBED", "LAM", "RIPPLE", "BURROW", "STYLO" };

    for (int i=0; i<sOrder.length; i++)
    {
      assertEquals(sOrder[i], st.stItem[i].sID);
      assertEquals(i, st.stItem[i].iOrder);
    }
  }

  @Test
  public void colorChartsGiveMunsellColors()
  {
    ReadColorChartXML chart = new ReadColorChartXML(1);
    rockColorChartListStruct st = chart.Process(sPath + "/rock_color_catalog.xml");
    // The charts are checked by position, so these assertions depend on the order of entries in
    // each catalog file.
    assertEquals("5YR 4/1", st.stItem[3].sMunsell);
    assertEquals("brownish gray", st.stItem[3].sName);
    st = chart.Process(sPath + "/soil_color_catalog.xml");
    assertEquals("10YR 5/3", st.stItem[0].sMunsell);
  }

  @Test
  public void bioUnitsLinkToThesaurusAndICS()
  {
    stratListStruct stICS = ics();
    parseListStruct stFossils = new ReadParseFossilXMLFile(1).Process(sPath + "/fossils_th.xml");
    ReadBioStratUnitsXMLFile bio = new ReadBioStratUnitsXMLFile(1);

    // iFrom and iTo are indexes into stICS. For the first unit they must resolve to Atokan and
    // Permian.
    bioStratListStruct st = bio.Process(sPath + "/fossils_bio.xml", stFossils, stICS);
    assertEquals(4, st.iCount);
    assertEquals("Atokan", stICS.stItem[st.stItem[0].iFrom].sName);
    assertEquals("Permian", stICS.stItem[st.stItem[0].iTo].sName);

    // The Kansas file is read against a thesaurus holding only the fusulinids entry and must then
    // give two units.
    parseListStruct stFusulinids = new parseListStruct();
    stFusulinids.stItem = new parseStruct[] { find(stFossils, "fusulinids") };
    stFusulinids.iCount = 1;
    st = bio.Process(sPath + "/kansas_bio.xml", stFusulinids, stICS);
    assertEquals(2, st.iCount);
    assertEquals("Fusulina", st.stItem[1].sName);
  }

  @Test
  public void missingAddressGivesNull()
  {
    // Every reader must return null, not throw, when the address names no file. The bio reader is
    // also given a null thesaurus and a null scale.
    String sMissing = sPath + "/none.xml";
    assertNull(new ReadStratUnitsXMLFile(1).Process(sMissing));
    assertNull(new ReadLithologySymbolsXMLFile(1).Process(sMissing));
    assertNull(new ReadMaskSymbolsXMLFile(1).Process(sMissing));
    assertNull(new ReadParseColorXMLFile(1).Process(sMissing));
    assertNull(new ReadColorChartXML(1).Process(sMissing));
    assertNull(new ReadBioStratUnitsXMLFile(1).Process(sMissing, null, null));
  }
}
