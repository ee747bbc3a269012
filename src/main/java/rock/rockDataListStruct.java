package rock;

/**
 * A well's core measurements. Each column field holds its rock-tool id when some sample has that
 * measurement, else -1.
 */
public class rockDataListStruct
{
  /**
   * Missing value marker. It is compared exactly, so a missing value must be stored as this
   * constant.
   */
  public static final double dNULL = -999.95;

  public int iCount = 0;
  public rockDataStruct stItem[] = null;

  /**
   * Set by setColumns. Tools DT to VS (ids 27 to 36) have no column field; checkData still answers
   * for them.
   */
  public int _PCORE = -1;
  public int _PPLUG = -1;
  public int _P800 = -1;
  public int _PINSI = -1;
  public int _PEFF = -1;
  public int _GMCC = -1;
  public int _RHOD = -1;
  public int _RHOW = -1;
  public int _KMAX = -1;
  public int _K90 = -1;
  public int _KVRT = -1;
  public int _KPLG = -1;
  public int _KKL = -1;
  public int _KINSI = -1;
  public int _KKLIN = -1;
  public int _KPVRT = -1;
  public int _SOIL = -1;
  public int _SW = -1;
  public int _MAMB = -1;
  public int _MINSI = -1;
  public int _NAMB = -1;
  public int _NINSI = -1;
  public int _GR = -1;
  public int _CGR = -1;
  public int _TH = -1;
  public int _U = -1;
  public int _K = -1;
  public int _LIN_1 = -1;
  public int _LIN_2 = -1;
  public int _LIN_3 = -1;
  public int _LIN_4 = -1;
  public int _LOG_1 = -1;
  public int _LOG_2 = -1;
  public int _LOG_3 = -1;
  public int _LOG_4 = -1;

  // names of the unknown curves: [i][0] linear curve i, [i][1] log curve i
  public String sUnknown[][] = {{"", ""}, {"", ""}, {"", ""}, {"", ""}};

  // limits of the unknown curves
  public double dLIN_1Min = 0.0, dLIN_1Max = 1.0;
  public double dLIN_2Min = 0.0, dLIN_2Max = 1.0;
  public double dLIN_3Min = 0.0, dLIN_3Max = 1.0;
  public double dLIN_4Min = 0.0, dLIN_4Max = 1.0;
  public double dLOG_1Min = 0.1, dLOG_1Max = 1000.0;
  public double dLOG_2Min = 0.1, dLOG_2Max = 1000.0;
  public double dLOG_3Min = 0.1, dLOG_3Max = 1000.0;
  public double dLOG_4Min = 0.1, dLOG_4Max = 1000.0;

  /**
   * The values of one rock tool, one per sample, dNULL where a sample lacks it; null for an id
   * that is not a rock tool.
   */
  public double[] getData(int iTool)
  {
    // Accepts only ids 0 to TOTAL-1.
    if (iTool < 0 || iTool >= rockStandardTools.TOTAL)
      return null;

    // Needs iCount non-null samples in stItem, each with dData of length TOTAL.
    double data[] = new double[iCount];
    for (int i=0; i<iCount; i++)
      data[i] = stItem[i].dData[iTool];

    return data;
  }

  /**
   * True when some sample has a value of this rock tool.
   */
  public boolean checkData(int iTool)
  {
    double data[] = getData(iTool);

    if (data != null)
      for (int i=0; i<data.length; i++)
        if (data[i] != dNULL) return true;

    return false;
  }

  private int has(int iTool)
  {
    // The column holds the tool id itself, so it can index dData directly. For example, _GR is 22
    // when some sample has GR.
    return checkData(iTool) ? iTool : -1;
  }

  /**
   * Sets the column fields from the samples.
   */
  public void setColumns()
  {
    // Must run again after samples are added or changed, or the columns go stale.
    _PCORE = has(rockStandardTools._PCORE);
    _PPLUG = has(rockStandardTools._PPLUG);
    _P800 = has(rockStandardTools._P800);
    _PINSI = has(rockStandardTools._PINSI);
    _PEFF = has(rockStandardTools._PEFF);
    _GMCC = has(rockStandardTools._GMCC);
    _RHOD = has(rockStandardTools._RHOD);
    _RHOW = has(rockStandardTools._RHOW);
    _KMAX = has(rockStandardTools._KMAX);
    _K90 = has(rockStandardTools._K90);
    _KVRT = has(rockStandardTools._KVRT);
    _KPLG = has(rockStandardTools._KPLG);
    _KKL = has(rockStandardTools._KKL);
    _KINSI = has(rockStandardTools._KINSI);
    _KKLIN = has(rockStandardTools._KKLIN);
    _KPVRT = has(rockStandardTools._KPVRT);
    _SOIL = has(rockStandardTools._SOIL);
    _SW = has(rockStandardTools._SW);
    _MAMB = has(rockStandardTools._MAMB);
    _MINSI = has(rockStandardTools._MINSI);
    _NAMB = has(rockStandardTools._NAMB);
    _NINSI = has(rockStandardTools._NINSI);
    _GR = has(rockStandardTools._GR);
    _CGR = has(rockStandardTools._CGR);
    _TH = has(rockStandardTools._TH);
    _U = has(rockStandardTools._U);
    _K = has(rockStandardTools._K);
    _LIN_1 = has(rockStandardTools._LIN_1);
    _LIN_2 = has(rockStandardTools._LIN_2);
    _LIN_3 = has(rockStandardTools._LIN_3);
    _LIN_4 = has(rockStandardTools._LIN_4);
    _LOG_1 = has(rockStandardTools._LOG_1);
    _LOG_2 = has(rockStandardTools._LOG_2);
    _LOG_3 = has(rockStandardTools._LOG_3);
    _LOG_4 = has(rockStandardTools._LOG_4);
  }

  /**
   * Drops the references and resets the count, so the list reads as empty.
   */
  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
