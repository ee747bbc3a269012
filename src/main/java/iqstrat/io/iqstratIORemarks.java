package iqstrat.io;

import cmn.cmnString;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratRemarkStruct;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

/**
 * Reads a geologist's report from a plain text file: one described interval a line,
 * "top depth, base depth, description"; the description may hold commas. Blank lines and lines
 * starting with # are ignored, and so is a line whose depths are not numeric.
 */
public class iqstratIORemarks
{
  /**
   * The described intervals of the file at sPath, the list depth range spanning them all; null
   * when the file holds none or cannot be read.
   */
  public static iqstratRemarkListStruct read(String sPath)
  {
    ArrayList<iqstratRemarkStruct> items = new ArrayList<iqstratRemarkStruct>();
    iqstratRemarkListStruct st = null;
    String sLine = null;

    try (BufferedReader in = new BufferedReader(new FileReader(sPath)))
    {
      while ((sLine = in.readLine()) != null)
      {
        sLine = sLine.trim();
        // The limit of 3 keeps commas inside the description: "10,12,shale, gray" splits into
        // "10", "12" and "shale, gray".
        String sField[] = sLine.split(",", 3);

        // The split runs before these checks. A blank line splits into one field and is skipped
        // either way.
        if (sLine.length() == 0 || sLine.startsWith("#") || sField.length < 3 ||
            !cmnString.isNumeric(sField[0]) || !cmnString.isNumeric(sField[1]))
          continue;

        iqstratRemarkStruct stItem = new iqstratRemarkStruct();
        stItem.depthStart = cmnString.stringToDouble(sField[0]);
        stItem.depthEnd   = cmnString.stringToDouble(sField[1]);
        stItem.sText      = new String(sField[2].trim());
        items.add(stItem);
      }
    }
    catch (Exception e)
    {
      // A read error is only logged. Intervals read before it are still returned below.
      System.err.println("iqstratIORemarks.read(" + sPath + "): " + e);
    }

    if (items.size() > 0)
    {
      st = new iqstratRemarkListStruct();
      st.iCount = items.size();
      st.stItem = items.toArray(new iqstratRemarkStruct[st.iCount]);
      // The range starts from the first interval and only widens, so the file's order does not
      // matter: 20-30 then 5-12 gives 5 to 30.
      st.depthStart = st.stItem[0].depthStart;
      st.depthEnd   = st.stItem[0].depthEnd;

      for (int i=1; i<st.iCount; i++)
      {
        st.depthStart = Math.min(st.depthStart, st.stItem[i].depthStart);
        st.depthEnd   = Math.max(st.depthEnd, st.stItem[i].depthEnd);
      }
    }

    return st;
  }
}
