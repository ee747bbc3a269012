/*
 * Checks three readers against small inputs. The well-header and core-data readers parse XML that
 * is written to temporary files and addressed by file URI. The regional-tops reader is sent
 * through a local HTTP proxy that records each request and returns a fixed one-unit reply. Each
 * file reader returns null for a document with no entries.
 */
package kgs.io;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.io.iqstratIOHeaders;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import rock.rockDataListStruct;
import rock.rockIO;
import rock.rockStandardTools;

/**
 * The readers of the survey's well headers, core data and regional tops.
 */
public class SurveyReadersTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Writes the text to a fresh file in the temporary folder and returns its file URI, the address
   * form the readers take.
   */
  private String write(String sText) throws Exception
  {
    File f = tmp.newFile();
    Files.writeString(f.toPath(), sText);
    return f.toURI().toString();
  }

  @Test
  public void readsWellHeaders() throws Exception
  {
    // The second well carries only a key, so an element with no other attributes still yields an
    // entry; the escaped ampersand in the status must come back decoded.
    iqstratHeadersListStruct st = iqstratIOHeaders.getData(1, write("<wells>" +
        "<well kid=\"1044\" api=\"15-189-1\" name=\"A 1\" status=\"D&amp;A\" county=\"STEVENS\" " +
        "lat=\"37.2\" lon=\"-101.3\" kb=\"3112\" gl=\"3100\" df=\"3111\" type=\"1\"/><well kid=\"1045\"/></wells>"));

    assertEquals(2, st.iCount);
    assertEquals("1044", st.stItem[0].sWELLKID);
    assertEquals("15-189-1", st.stItem[0].sAPI);
    assertEquals("D&A", st.stItem[0].status);
    assertEquals(-101.3, st.stItem[0].dLongitude, 0);
    assertEquals(3100, st.stItem[0].dGL, 0);
    assertEquals(1, st.stItem[0].iType);
    assertEquals("1045", st.stItem[1].sWELLKID);
    // Neither an empty list nor a missing file raises; both give null.
    assertNull(iqstratIOHeaders.getData(1, write("<wells/>")));
    assertNull(iqstratIOHeaders.getData(1, new File(tmp.getRoot(), "none.xml").toURI().toString()));
  }

  @Test
  public void readsCoreData() throws Exception
  {
    rockDataListStruct st = rockIO.getData(write("<core>" +
        "<sample top=\"4911\" base=\"4912\" PCORE=\"12.5\" KMAX=\"3.2\"/>" +
        "<sample top=\"4913\" base=\"4914\" corr=\"-2\" GMCC=\"2.71\" GR=\"18\"/></core>"));

    assertEquals(2, st.iCount);
    assertEquals(4913, st.stItem[1].dTOP, 0);
    assertEquals(4914, st.stItem[1].dBASE, 0);
    // The first sample has no corr attribute, so its correction stays at the list's null value;
    // PCORE, absent from the second sample, stays null there too.
    assertEquals(rockDataListStruct.dNULL, st.stItem[0].dCORR, 0);
    assertEquals(-2, st.stItem[1].dCORR, 0);
    assertEquals(12.5, st.stItem[0].dData[rockStandardTools._PCORE], 0);
    assertEquals(rockDataListStruct.dNULL, st.stItem[1].dData[rockStandardTools._PCORE], 0);
    // Column indices are set for measurements found in any sample, GMCC only in the second and
    // KMAX only in the first, and stay -1 for absent ones such as SW.
    assertEquals(rockStandardTools._GMCC, st._GMCC);
    assertEquals(rockStandardTools._KMAX, st._KMAX);
    assertEquals(-1, st._SW);
    assertNull(rockIO.getData(write("<core></core>")));
  }

  @Test
  public void regionalTopsComeFromTheApplicationsPackage() throws Exception
  {
    ArrayList<String> requests = new ArrayList<String>();
    // Port 0 lets the system pick a free port; the proxy properties set below then send the
    // reader's plain HTTP request here.
    HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    proxy.createContext("/", ex -> {
      requests.add(ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getQuery());
      byte b[] = "<units><unit key=\"K1\" name=\"Osage\" top=\"4945\"/></units>".getBytes();
      ex.sendResponseHeaders(200, b.length);
      ex.getResponseBody().write(b);
      ex.close();
    });
    proxy.start();
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", "" + proxy.getAddress().getPort());

    try
    {
      stratListStruct st = kgsIORead.ReadWellRegions0("CO2", "1044", 1);
      kgsIORead.ReadWellRegions0("TYPE_LOG", "1045", 1);

      assertEquals(1, st.iCount);
      assertEquals(4945, st.stItem[0].depthStart, 0);
      // The first argument picks the package named in the path, and the well key travels as the
      // sKID query parameter.
      assertEquals("/ords/iqstrat.iqstrat_doe_co2_tops_pkg.getXML?sKID=1044", requests.get(0));
      assertEquals("/ords/iqstrat.iqstrat_type_log_tops_pkg.getXML?sKID=1045", requests.get(1));
    }
    finally
    {
      // Clearing the proxy settings and stopping the server keep later tests from being routed to
      // a closed port.
      System.clearProperty("http.proxyHost");
      System.clearProperty("http.proxyPort");
      proxy.stop(0);
    }
  }
}
