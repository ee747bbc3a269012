package las;

/**
 * The data of one LAS file. Each curve presence field holds its curve id (lasStandardTools) when
 * the file has that curve, else -1; dData holds each curve by id, null when absent, with the
 * null value where a row has no reading.
 */
public class lasFileDataStruct
{
  public String sAPI  = "";
  public String sName = "";   // well name

  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  public double depthStep  = 0.0;
  /**
   * Readings equal to dNull count as absent. lasIO.getData maps the file's own NULL value to this
   * one.
   */
  public double dNull      = -999.25;

  public int    iRows    = 0;
  public double depths[] = null;
  /**
   * One slot per lasStandardTools id. A slot stays null until that curve is read or computed.
   */
  public double dData[][] = new double[lasStandardTools.TOTAL][];

  // names and units of the unknown curves: [i][0] linear curve i, [i][1] log curve i
  public String sUnknown[][] = {{"", ""}, {"", ""}, {"", ""}, {"", ""}};

  public int iGR = -1;
  public int iCGR = -1;
  public int iSP = -1;
  public int iCAL = -1;
  public int iPE = -1;
  public int iRHOB = -1;
  public int iDT = -1;
  public int iDPHI = -1;
  public int iNPHI = -1;
  public int iSPHI = -1;
  public int iTh = -1;
  public int iU = -1;
  public int iK = -1;
  public int iILM = -1;
  public int iAHT10 = -1;
  public int iAHT90 = -1;
  public int iAHT20 = -1;
  public int iAHT30 = -1;
  public int iILD = -1;
  public int iAHT60 = -1;
  public int iRSHAL = -1;
  public int iRDEP = -1;
  public int iRMED = -1;
  public int iSN = -1;
  public int iLN = -1;
  public int iMINV = -1;
  public int iMNOR = -1;
  public int iMSFL = -1;
  public int iSFLU = -1;
  public int iLL8 = -1;
  public int iMLL = -1;
  public int iRES = -1;
  public int iTEMPDIFF = -1;
  public int iLL = -1;
  public int iTEMP = -1;
  public int iPERM = -1;
  public int iGRN = -1;
  public int iNEUT = -1;
  public int iRhomaa = -1;
  public int iUmaa = -1;
  public int iLIN_1 = -1;
  public int iLIN_2 = -1;
  public int iLIN_3 = -1;
  public int iLIN_4 = -1;
  public int iLOG_1 = -1;
  public int iLOG_2 = -1;
  public int iLOG_3 = -1;
  public int iLOG_4 = -1;

  /**
   * True when curve iCurve has at least one reading.
   */
  public boolean checkData(int iCurve)
  {
    // An id out of range gives false instead of throwing.
    if (iCurve < 0 || iCurve >= lasStandardTools.TOTAL || dData[iCurve] == null)
      return false;

    for (int i=0; i<dData[iCurve].length; i++)
      if (dData[iCurve][i] != dNull) return true;

    return false;
  }

  /**
   * Null for an id out of range or an absent curve. The stored array itself is returned, so
   * changes to it change this struct.
   */
  public double[] getData(int iCurve)
  {
    if (iCurve < 0 || iCurve >= lasStandardTools.TOTAL)
      return null;

    return dData[iCurve];
  }

  private int has(int iCurve)
  {
    // A curve only counts as present when at least one reading is not null. An all-null curve maps
    // to -1.
    return checkData(iCurve) ? iCurve : -1;
  }

  /**
   * Sets the curve presence fields from the curve data.
   */
  public void setPresence()
  {
    // These literals are lasStandardTools ids (has(5) is _RHOB), so renumbering the ids means
    // changing them here too.
    iGR = has(0);
    iCGR = has(1);
    iSP = has(2);
    iCAL = has(3);
    iPE = has(4);
    iRHOB = has(5);
    iDT = has(6);
    iDPHI = has(7);
    iNPHI = has(8);
    iSPHI = has(9);
    iTh = has(10);
    iU = has(11);
    iK = has(12);
    iILM = has(13);
    iAHT10 = has(14);
    iAHT90 = has(15);
    iAHT20 = has(16);
    iAHT30 = has(17);
    iILD = has(18);
    iAHT60 = has(19);
    iRSHAL = has(20);
    iRDEP = has(21);
    iRMED = has(22);
    iSN = has(23);
    iLN = has(24);
    iMINV = has(25);
    iMNOR = has(26);
    iMSFL = has(27);
    iSFLU = has(28);
    iLL8 = has(29);
    iMLL = has(30);
    iRES = has(31);
    iTEMPDIFF = has(32);
    iLL = has(33);
    iTEMP = has(34);
    iPERM = has(35);
    iGRN = has(36);
    iNEUT = has(37);
    iRhomaa = has(38);
    iUmaa = has(39);
    iLIN_1 = has(40);
    iLIN_2 = has(41);
    iLIN_3 = has(42);
    iLIN_4 = has(43);
    iLOG_1 = has(44);
    iLOG_2 = has(45);
    iLOG_3 = has(46);
    iLOG_4 = has(47);
  }
}
