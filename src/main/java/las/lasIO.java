package las;

import cmn.cmnLASFileListStruct;
import cmn.cmnLASFileStruct;
import cmn.io.cmnIOXML;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import math.mathLAS;

import org.w3c.dom.Element;

/**
 * Reads a well's LAS files: the web service's list of them,
 * &lt;files&gt;&lt;file kid well url version null start end step/&gt;&lt;/files&gt;, and a LAS 2.0 file.
 * A file's address is sDirectory + sFilename: the list gives the whole address in url, split
 * after its last "/", so sDirectory keeps the "/" and sFilename is the bare file name.
 */
public class lasIO extends cmnIOXML
{
  private lasIO()
  {
    // Address type 1 means the address is a URL.
    super(1);
  }

  /**
   * The LAS files listed at the URL sURL; null when the address can't be read or lists none.
   */
  public static cmnLASFileListStruct getFiles(String sURL)
  {
    cmnLASFileListStruct stList = null;
    Element e[] = new lasIO().read(sURL, "file");

    if (e != null && e.length > 0)
    {
      stList = new cmnLASFileListStruct();
      stList.stItem = new cmnLASFileStruct[e.length];

      for (int i=0; i<e.length; i++)
      {
        cmnLASFileStruct st = new cmnLASFileStruct();
        String sAddress = e[i].getAttribute("url");
        // The +1 keeps the slash in sDirectory: "a/b/f.las" gives "a/b/" and "f.las". With no
        // slash, iSlash is 0 and the whole address becomes the file name.
        int iSlash = sAddress.lastIndexOf('/') + 1;

        st.sKID       = get(e[i], "kid", st.sKID);
        st.sWellKID   = get(e[i], "well", st.sWellKID);
        st.sDirectory = sAddress.substring(0, iSlash);
        st.sFilename  = sAddress.substring(iSlash);
        st.sVersion   = get(e[i], "version", st.sVersion);
        st.dNull      = getDouble(e[i], "null", st.dNull);
        st.depthStart = getDouble(e[i], "start", st.depthStart);
        st.depthEnd   = getDouble(e[i], "end", st.depthEnd);
        st.depthStep  = getDouble(e[i], "step", st.depthStep);

        stList.stItem[stList.iCount++] = st;
      }
    }

    return stList;
  }

  /**
   * The curve id of a mnemonic: the lasStandardTools row naming it in column 0 or among the
   * comma separated mnemonics of column 3, ignoring case; -1 when no measured curve has it.
   */
  private static int getCurveID(String sMnem)
  {
    // The loop stops before _RHOMAA, so the computed rows and the LIN and LOG rows never match a
    // file mnemonic.
    for (int i=0; i<lasStandardTools._RHOMAA; i++)
    {
      if (lasStandardTools.LAS_TOOLS[i][0].equalsIgnoreCase(sMnem) ||
          ("," + lasStandardTools.LAS_TOOLS[i][3] + ",").toUpperCase().contains("," + sMnem + ","))
        return i;
    }

    return -1;
  }

  /**
   * The LAS 2.0 file at the URL sURL (unwrapped): depth range, null value, well name and API
   * number from ~Well, the curves of ~Curve and the rows of ~A. Curves not in lasStandardTools go
   * to LOG_1..4 when their units are OHM-M or OHMM, else to LIN_1..4, named in sUnknown. Readings
   * equal to the file's NULL are stored as dNull. Rhomaa (RHOB and NPHI) and Umaa (also PE) are
   * computed for limestone and fresh water. Null when the file can't be read.
   */
  public static lasFileDataStruct getData(String sURL)
  {
    lasFileDataStruct st = new lasFileDataStruct();
    ArrayList<String[]> curves = new ArrayList<String[]>();  // {mnemonic, units}
    ArrayList<double[]> rows = new ArrayList<double[]>();
    double dFileNull = st.dNull;
    char cSection = ' ';

    try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(sURL).openStream())))
    {
      String sLine;

      while ((sLine = in.readLine()) != null)
      {
        // Tabs become spaces so the splits and the indexOf(' ') calls below only meet one kind of
        // separator.
        sLine = sLine.replace('\t', ' ').trim();
        // Lines shorter than two characters are skipped, so a section line always has a charAt(1).
        if (sLine.length() < 2 || sLine.startsWith("#"))
          continue;

        if (sLine.startsWith("~"))
          cSection = Character.toUpperCase(sLine.charAt(1));
        else if (cSection == 'A')
        {
          // Every value of a row must parse, and a row must fit on one line. Otherwise the whole
          // file fails and null is returned.
          String sValue[] = sLine.split("\\s+");
          double dRow[] = new double[sValue.length];
          for (int j=0; j<sValue.length; j++)
            dRow[j] = Double.parseDouble(sValue[j]);
          rows.add(dRow);
        }
        else if ((cSection == 'W' || cSection == 'C') && sLine.indexOf('.') > 0)
        {
          // MNEM.UNITS  DATA : DESCRIPTION
          int iDot = sLine.indexOf('.');
          // The last colon is used, so colons inside the data, such as in a time, stay part of the
          // data.
          int iColon = sLine.lastIndexOf(':');
          String sMnem = sLine.substring(0, iDot).trim().toUpperCase();
          // The added space makes sure indexOf(' ') always finds one. "DEPT.FT 100.0 :x" gives
          // unit "FT" and data "100.0". "STRT. 100 :x" gives unit "" and data "100".
          String sRest = sLine.substring(iDot + 1, iColon > iDot ? iColon : sLine.length()) + " ";
          String sUnit = sRest.substring(0, sRest.indexOf(' ')).trim();
          String sData = sRest.substring(sRest.indexOf(' ')).trim();

          // Curves keep their file order, so curve j reads column j of the ~A rows.
          if (cSection == 'C')
            curves.add(new String[] {sMnem, sUnit});
          else if (sMnem.equals("STRT"))
            st.depthStart = Double.parseDouble(sData);
          else if (sMnem.equals("STOP"))
            st.depthEnd = Double.parseDouble(sData);
          else if (sMnem.equals("STEP"))
            st.depthStep = Double.parseDouble(sData);
          else if (sMnem.equals("NULL"))
            dFileNull = Double.parseDouble(sData);
          else if (sMnem.equals("WELL"))
            st.sName = sData;
          else if (sMnem.equals("API") || sMnem.equals("UWI"))
            st.sAPI = sData;
        }
      }

      st.iRows = rows.size();
      st.depths = new double[st.iRows];
      for (int r=0; r<st.iRows; r++)
        st.depths[r] = rows.get(r)[0];

      int iLin = 0, iLog = 0;
      // Starts at 1 because curve 0 is the depth, already stored in depths.
      for (int j=1; j<curves.size(); j++)
      {
        String sMnem = curves.get(j)[0];
        boolean bLog = curves.get(j)[1].equalsIgnoreCase("OHM-M") ||
                       curves.get(j)[1].equalsIgnoreCase("OHMM");
        int id = getCurveID(sMnem);

        // Only curves without a known id take a LIN or LOG slot, at most four of each. Any further
        // unknown curve is dropped.
        if (id < 0 && bLog && iLog < 4)
        {
          st.sUnknown[iLog][1] = sMnem;
          id = lasStandardTools._LOG_1 + iLog++;
        }
        else if (id < 0 && !bLog && iLin < 4)
        {
          st.sUnknown[iLin][0] = sMnem;
          id = lasStandardTools._LIN_1 + iLin++;
        }

        // When a second curve maps to an id already filled, it is ignored, so the first one in
        // ~Curve wins.
        if (id > -1 && st.dData[id] == null)
        {
          st.dData[id] = new double[st.iRows];
          for (int r=0; r<st.iRows; r++)
          {
            // A row shorter than the curve list throws here, and the whole file returns null.
            double d = rows.get(r)[j];
            st.dData[id][r] = (d == dFileNull) ? st.dNull : d;
          }
        }
      }
    }
    catch (Exception e)
    {
      System.err.println("lasIO.getData(" + sURL + "): " + e);
      return null;
    }

    // These computed curves come after the try block, so a failed read never reaches them.
    double rhob[] = st.dData[lasStandardTools._RHOB];
    double nphi[] = st.dData[lasStandardTools._NPHI];
    double pe[]   = st.dData[lasStandardTools._PE];

    if (rhob != null && nphi != null)
    {
      st.dData[lasStandardTools._RHOMAA] = new double[st.iRows];
      if (pe != null)
        st.dData[lasStandardTools._UMAA] = new double[st.iRows];

      for (int r=0; r<st.iRows; r++)
      {
        boolean bOK = rhob[r] != st.dNull && nphi[r] != st.dNull;
        // PHI is computed for every row, but it is only used where bOK holds.
        double PHI = mathLAS.computeAvgPHI(nphi[r], mathLAS.computePHI(rhob[r], 0, 1, 0));

        st.dData[lasStandardTools._RHOMAA][r] =
          bOK ? mathLAS.computeRhomaa(0, rhob[r], PHI) : st.dNull;
        if (pe != null)
          st.dData[lasStandardTools._UMAA][r] =
            (bOK && pe[r] != st.dNull) ? mathLAS.computeUmaa(0, rhob[r], pe[r], PHI) : st.dNull;
      }
    }

    // Presence is set last, so the computed RHOMAA and UMAA curves are flagged too.
    st.setPresence();

    return st;
  }
}
