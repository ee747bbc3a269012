// Stands in for the survey's web service on data.survey.example (cmn.cmnStruct): its /ords/ packages
// answer with the records of the data files in stubs/data that match the request's parameter, and
// /las/<file> serves the LAS files of stubs/data/las. Run from the project root:
// java stubs/SurveyService.java PORT, then start the program with
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SurveyService
{
  static final Path DATA = Path.of("stubs", "data");

  /**
   * {package, data file, parameter, record attribute}: a record (one line) is kept when its
   * attribute equals the parameter's value, or for "api" starts with it; lines without the
   * attribute (the document's root) are always kept.
   */
  static final String PACKAGES[][] = {
    {"kgs_well_headers_pkg",      "wells.xml",         "sAPI", "api"},
    {"kgs_las_files_pkg",         "las_files.xml",     "sKID", "well"},
    {"kgs_well_tops_pkg",         "tops.xml",          "sKID", "well"},
    {"kgs_core_data_pkg",         "core.xml",          "sKID", "well"},
    {"iqstrat_type_log_tops_pkg", "regional_tops.xml", "sKID", "well"},
    {"iqstrat_doe_co2_tops_pkg",  "regional_tops.xml", "sKID", "well"},
    {"iqstrat_zeller_pkg",        "units.xml",         "",     "none"},
  };

  public static void main(String args[]) throws IOException
  {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
    server.createContext("/", SurveyService::answer);
    server.start();
  }

  static void answer(HttpExchange ex) throws IOException
  {
    URI uri = ex.getRequestURI();
    String sPath = uri.getPath(), sQuery = "&" + uri.getRawQuery(), sType = "text/xml";
    String sBody = null;

    for (String p[] : PACKAGES)
    {
      if (sPath.equals("/ords/iqstrat." + p[0] + ".getXML"))
      {
        Matcher m = Pattern.compile("&" + p[2] + "=([^&]*)").matcher(sQuery);
        String sValue = m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : "";
        Pattern attr = Pattern.compile(" " + p[3] + "=\"([^\"]*)\"");
        StringBuilder sb = new StringBuilder();

        for (String sLine : Files.readAllLines(DATA.resolve(p[1])))
        {
          Matcher a = attr.matcher(sLine);
          if (!a.find() || a.group(1).equals(sValue) || (p[3].equals("api") && a.group(1).startsWith(sValue)))
            sb.append(sLine).append('\n');
        }
        sBody = sb.toString();
      }
    }

    if (sPath.startsWith("/las/"))
    {
      Path las = DATA.resolve("las").resolve(Path.of(sPath).getFileName().toString());
      if (Files.isRegularFile(las))
      {
        sBody = Files.readString(las);
        sType = "text/plain";
      }
    }

    byte b[] = (sBody == null ? "Not found: " + sPath : sBody).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", sType);
    ex.sendResponseHeaders(sBody == null ? 404 : 200, b.length);
    ex.getResponseBody().write(b);
    ex.close();
  }
}
