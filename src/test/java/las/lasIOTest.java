/*
 * Reads a small LAS 2.0 text and an XML list of LAS files from temporary file URIs. The tests
 * check how curves are sorted into standard slots and how null readings are kept. They check which
 * derived matrix columns each row gets, and that an address that cannot be read gives null from
 * both readers.
 */
package las;

import static org.junit.Assert.*;

import cmn.cmnLASFileListStruct;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class lasIOTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private String write(String sText) throws Exception
  {
    File f = tmp.newFile();
    Files.writeString(f.toPath(), sText);
    return f.toURI().toString();
  }

  @Test
  public void readsCurvesByMnemonicKeepsNullsOutAndComputesMatrix() throws Exception
  {
    // The rhoz curve goes to the RHOB slot. TENS and RXX, with no standard slot, go to the first
    // user linear and log slots. CALI holds only nulls.
    lasFileDataStruct st = lasIO.getData(write(
        "~Version\n VERS. 2.0 : \n~Well\n STRT.FT 100.0 : \n STOP.FT 101.0 : \n STEP.FT 0.5 : \n" +
        " NULL. -9999 : NULL VALUE\n WELL. SMITH 1 : WELL\n API . 15-189-00001 : \n" +
        "~Curve\n DEPT.FT : \n GR .GAPI : \n rhoz.G/C3 : alias of RHOB\n NPHI.V/V : \n PE .B/E : \n" +
        " TENS.LB : \n RXX .OHMM : \n CALI.IN : \n" +
        "~A\n100.0 20.5 2.540 0.100 5.08 3100 12.0 -9999\n" +
        "100.5 21.0 -9999 0.120 5.00 3110 13.0 -9999\n101.0 22.0 2.600 0.080 -9999 3120 14.0 -9999\n"));

    assertEquals("SMITH 1", st.sName);
    assertEquals("15-189-00001", st.sAPI);
    assertEquals(101.0, st.depthEnd, 0);
    assertEquals(3, st.iRows);
    assertEquals(21.0, st.dData[lasStandardTools._GR][1], 0);
    assertEquals(lasStandardTools._RHOB, st.iRHOB);
    assertEquals(st.dNull, st.dData[lasStandardTools._RHOB][1], 0);
    assertEquals(lasStandardTools._LIN_1, st.iLIN_1);
    assertEquals("TENS", st.sUnknown[0][0]);
    assertEquals(3110, st.dData[lasStandardTools._LIN_1][1], 0);
    assertEquals(lasStandardTools._LOG_1, st.iLOG_1);
    assertEquals("RXX", st.sUnknown[0][1]);
    // A curve whose every reading is the null value counts as absent: no index, and checkData is
    // false.
    assertEquals(-1, st.iCAL);
    assertFalse(st.checkData(lasStandardTools._CAL));

    // limestone with porosity 0.1: Rhomaa 2.71, Umaa from PE 5.08
    assertEquals(2.711, st.dData[lasStandardTools._RHOMAA][0], 0.001);
    assertEquals(14.34, st.dData[lasStandardTools._UMAA][0], 0.01);
    // Row 1 lacks RHOB, so its RHOMAA is null; row 2 lacks only PE, so its RHOMAA is computed but
    // its UMAA stays null.
    assertEquals(st.dNull, st.dData[lasStandardTools._RHOMAA][1], 0);
    assertNotEquals(st.dNull, st.dData[lasStandardTools._RHOMAA][2], 0);
    assertEquals(st.dNull, st.dData[lasStandardTools._UMAA][2], 0);
  }

  @Test
  public void listsFilesSplittingTheAddress() throws Exception
  {
    // The second file entry holds only keys and still counts as an entry.
    cmnLASFileListStruct st = lasIO.getFiles(write("<files>" +
        "<file kid=\"7\" well=\"1044\" url=\"http://h/las/a.las\" version=\"2.0\" null=\"-9999\" " +
        "start=\"100\" end=\"200\" step=\"0.5\"/><file kid=\"8\" well=\"1044\"/></files>"));

    assertEquals(2, st.iCount);
    assertEquals("7", st.stItem[0].sKID);
    assertEquals("1044", st.stItem[0].sWellKID);
    // The url is split after its last slash into a directory and a file name.
    assertEquals("http://h/las/", st.stItem[0].sDirectory);
    assertEquals("a.las", st.stItem[0].sFilename);
    assertEquals(-9999, st.stItem[0].dNull, 0);
    assertEquals(200, st.stItem[0].depthEnd, 0);
    assertEquals(0.5, st.stItem[0].depthStep, 0);
    assertNull(lasIO.getFiles(write("<files></files>")));
  }

  @Test
  public void unreadableAddressGivesNull() throws Exception
  {
    // A path inside the temporary folder that is never written.
    String sURL = new File(tmp.getRoot(), "none.las").toURI().toString();

    assertNull(lasIO.getData(sURL));
    assertNull(lasIO.getFiles(sURL));
  }
}
