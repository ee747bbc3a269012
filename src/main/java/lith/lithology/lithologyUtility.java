package lith.lithology;

import las.lasFileDataStruct;
import las.lasStandardTools;

import lith.math.lithMath;
import lith.math.lithMathRules;

import math.mathLAS;

public class lithologyUtility
{
  /**
   * Interval thickness in feet by type: 0 one foot, 1 half a foot, 2 two feet, 3 five feet.
   */
  public static final double STEP[] = {1.0, 0.5, 2.0, 5.0};

  public static final int MODEL = 1;                    // limestone matrix porosity
  public static final int FLUID = lithMath._FRESH_H2O;
  /**
   * A solved mineral fraction below this makes the solver's answer unusable.
   */
  public static final double BAD_FRACTION = -0.5;

  /**
   * Consecutive intervals of STEP[iType] feet from top to base, the last one ending at base.
   */
  public static lithologyListStruct buildNew(int iType, double top, double base)
  {
    lithologyListStruct st = new lithologyListStruct();
    double dStep = STEP[iType];

    // The 1e-9 stops rounding from adding an interval when the span is a whole number of steps.
    // For example, 1000 to 1010 at 0.5 gives 20 intervals, while 1010.2 gives 21, the last ending
    // at 1010.2. If base is not below top, there are none.
    st.iCount = (base > top) ? (int)Math.ceil((base - top)/dStep - 1.0e-9) : 0;
    st.stItem = new lithologyStruct[st.iCount];
    for (int i=0; i<st.iCount; i++)
    {
      st.stItem[i] = new lithologyStruct();
      st.stItem[i].depthStart = top + i*dStep;
      st.stItem[i].depthEnd   = Math.min(base, top + (i+1)*dStep);
    }

    return st;
  }

  /**
   * The bulk density of row k: the RHOB curve, else from DPHI on a limestone matrix; dNull when
   * neither has a reading.
   */
  public static double getRHOB(lasFileDataStruct las, int k)
  {
    double d[] = las.dData[lasStandardTools._RHOB];
    if (d != null && d[k] != las.dNull)
      return d[k];

    d = las.dData[lasStandardTools._DPHI];
    if (d != null && d[k] != las.dNull)
      return mathLAS.RHO_MATRIX[MODEL] - d[k]*(mathLAS.RHO_MATRIX[MODEL] - lithMath.RHO_f[FLUID]);

    return las.dNull;
  }

  /**
   * The fractions of the minerals lithMath._RU (dolomite, calcite, quartz) solved from Rhomaa
   * and Umaa when PE > 0, else from Rhomaa and NPHI; raw, they may be negative.
   */
  public static double[] getComposition(double RHOB, double NPHI, double PE)
  {
    if (PE > 0)
      return lithMath.composition(lithMath.getRU(MODEL, FLUID, RHOB, PE, NPHI),
                                  lithMath.getMatrix(lithMath._RU, lithMath._RU_COL));
    return lithMath.composition(lithMath.getPD(MODEL, FLUID, RHOB, NPHI),
                                lithMath.getMatrix(lithMath._RU, lithMath._PD_COL));
  }

  /**
   * The fractions clamped to 0..1 and scaled to sum to one; null when one is not a number, below
   * BAD_FRACTION, or all are zero or less.
   */
  public static double[] normalise(double f[])
  {
    double dSum = 0.0;
    double n[] = new double[f.length];

    for (int i=0; i<f.length; i++)
    {
      // One unusable fraction rejects the whole answer.
      if (Double.isNaN(f[i]) || Double.isInfinite(f[i]) || f[i] < BAD_FRACTION)
        return null;
      // For example, {0.7, 0.5, -0.2} clamps to {0.7, 0.5, 0} with a sum of 1.2, giving {0.583,
      // 0.417, 0}.
      n[i] = Math.max(0.0, Math.min(1.0, f[i]));
      dSum += n[i];
    }
    if (dSum <= 0.0)
      return null;

    for (int i=0; i<n.length; i++)
      n[i] /= dSum;

    return n;
  }

  private static boolean isSymbol(lithologySymbolsListStruct symbols, int id)
  {
    // Ids of zero or less never count. A null symbol list accepts any positive id.
    if (id <= 0) return false;
    if (symbols == null) return true;
    for (int i=0; i<symbols.iCount; i++)
      if (symbols.stItem[i].id == id) return true;
    return false;
  }

  /**
   * Fills each interval's ten cells from the RHOB (or DPHI), NPHI and PE readings averaged over
   * it. The cells follow the solved dolomite, calcite and quartz fractions (lithMath, Rhomaa-Umaa
   * when PE is read, else Rhomaa-NPHI), the largest first. lithMathRules.getLithology, fed only
   * the neutron-density separation, RHOB and PE (its porosity-model arguments set to 1), gives the
   * whole interval when the solver has no usable answer, and replaces the dominant mineral when it
   * names a rock the solver cannot (anhydrite, gypsum, salt, coal, ...). Only ids in symbols are
   * used (any id when symbols is null); intervals without RHOB and NPHI readings stay -1. The LAS
   * rows and the intervals run down in depth.
   */
  public static lithologyListStruct computeLithology(lasFileDataStruct las,
                                                     lithologySymbolsListStruct symbols,
                                                     lithologyListStruct intervals)
  {
    double dNPHI[] = las.dData[lasStandardTools._NPHI];
    double dPE[]   = las.dData[lasStandardTools._PE];
    // k only moves forward, so the LAS rows are scanned once across all intervals. This needs
    // increasing depths and intervals in order.
    int k = 0;

    // Without an NPHI curve no interval is filled.
    for (int i=0; dNPHI != null && i<intervals.iCount; i++)
    {
      lithologyStruct st = intervals.stItem[i];
      double RHOB = 0.0, NPHI = 0.0, PE = 0.0;
      int    iCount = 0, iPE = 0;

      while (k < las.iRows && las.depths[k] < st.depthStart) k++;
      // A row exactly on a shared boundary is averaged into both intervals.
      for (int j=k; j<las.iRows && las.depths[j] <= st.depthEnd; j++)
      {
        double dRHOB = getRHOB(las, j);
        if (dRHOB != las.dNull && dNPHI[j] != las.dNull)
        {
          RHOB += dRHOB;
          NPHI += dNPHI[j];
          iCount++;
          // PE is averaged only over rows that also have RHOB and NPHI. An average PE of 0
          // switches the solver to Rhomaa-NPHI.
          if (dPE != null && dPE[j] != las.dNull && dPE[j] > 0)
          {
            PE += dPE[j];
            iPE++;
          }
        }
      }
      if (iCount == 0)
        continue;

      RHOB /= iCount;
      NPHI /= iCount;
      PE = (iPE > 0) ? PE/iPE : 0.0;

      double f[] = normalise(getComposition(RHOB, NPHI, PE));
      double DPHI = mathLAS.computePHI(RHOB, mathLAS._DENSITY, MODEL, FLUID);
      int iRule = lithMathRules.getLithology(MODEL, 1.0, 1.0, 1.0, DPHI, NPHI, RHOB, PE,
                                             0.0, 0.0, 0.0, NPHI);
      // Rule ids missing from symbols become -1, so they never replace a mineral.
      if (!isSymbol(symbols, iRule))
        iRule = -1;
      boolean bSolved = false;   // the rule names one of the solver's minerals
      for (int m=0; m<lithMath._RU_LITH.length; m++)
        if (lithMath._RU_LITH[m] == iRule) bSolved = true;

      // With no usable fractions the whole interval takes the rule's id, which may be -1.
      if (f == null)
      {
        for (int c=0; c<lithologyStruct.CELLS; c++)
          st.iLithology[c] = iRule;
        continue;
      }

      // cells per mineral by largest remainder
      int n[] = new int[f.length];
      int iLeft = lithologyStruct.CELLS;
      for (int m=0; m<f.length; m++)
      {
        // The cells come from floors plus the largest remainders. For example, {0.46, 0.35, 0.19}
        // floors to 4, 3 and 1, leaving two cells. Remainders of .6, .5 and .9 give those cells to
        // the third mineral and then the first, for 5, 3 and 2. The counts always total CELLS.
        n[m] = (int)(f[m]*lithologyStruct.CELLS);
        iLeft -= n[m];
      }
      for (; iLeft > 0; iLeft--)
      {
        int iMax = 0;
        for (int m=1; m<f.length; m++)
          if (f[m]*lithologyStruct.CELLS - n[m] > f[iMax]*lithologyStruct.CELLS - n[iMax]) iMax = m;
        n[iMax]++;
        // A negative f makes the remainder lose every later comparison.
        f[iMax] = -1;   // one extra cell at most
      }

      // minerals, largest first
      int c = 0;
      boolean bDominant = true;
      for (int used=0; used<n.length; used++)
      {
        int iMax = -1;
        for (int m=0; m<n.length; m++)
          if (n[m] >= 0 && (iMax == -1 || n[m] > n[iMax])) iMax = m;

        int id = lithMath._RU_LITH[iMax];
        // Only the dominant mineral is replaced, and only by a rock the solver cannot name.
        if (bDominant && iRule != -1 && !bSolved)
          id = iRule;
        if (!isSymbol(symbols, id))
          id = -1;

        for (int j=0; j<n[iMax]; j++)
          st.iLithology[c++] = id;
        n[iMax] = -1;
        bDominant = false;
      }
    }

    return intervals;
  }
}
