/*
 * Builds ten feet of synthetic density, neutron and PE logs for one rock at 10 % porosity. It runs
 * the lithology computation over them with a table of three symbols and checks each interval's
 * dominant symbol.
 */
package lith.lithology;

import static org.junit.Assert.assertEquals;

import las.lasFileDataStruct;
import las.lasStandardTools;

import org.junit.Test;

public class lithologyUtilityTest
{
  /**
   * Ten feet of one rock with 10 % porosity: RHOB of the matrix density, NPHI (limestone units)
   * that makes the neutron-density average the true porosity.
   */
  private static lithologyListStruct compute(double dMatrix, double PE)
  {
    double phi = 0.1;
    // Bulk density with a fluid density of 1: limestone gives 2.71 − 0.1·1.71 = 2.539, dolomite
    // 2.87 − 0.1·1.87 = 2.683.
    double RHOB = dMatrix - phi*(dMatrix - 1.0);
    // The limestone-unit density porosity is taken from twice the porosity. For dolomite, (2.71 −
    // 2.683)/1.71 ≈ 0.016 gives NPHI ≈ 0.184, and the average of the two is 0.1.
    double NPHI = 2*phi - (2.71 - RHOB)/1.71;

    lasFileDataStruct las = new lasFileDataStruct();
    // 21 samples at 0.5 ft cover 1000 to 1010 ft, both ends included.
    las.iRows = 21;
    las.depthStart = 1000.0;
    las.depthEnd = 1010.0;
    las.depths = new double[las.iRows];
    las.dData[lasStandardTools._RHOB] = new double[las.iRows];
    las.dData[lasStandardTools._NPHI] = new double[las.iRows];
    las.dData[lasStandardTools._PE] = new double[las.iRows];
    for (int k=0; k<las.iRows; k++)
    {
      las.depths[k] = 1000.0 + 0.5*k;
      las.dData[lasStandardTools._RHOB][k] = RHOB;
      las.dData[lasStandardTools._NPHI][k] = NPHI;
      las.dData[lasStandardTools._PE][k] = PE;
    }
    las.setPresence();

    lithologySymbolsListStruct symbols = new lithologySymbolsListStruct();
    int ids[] = {7, 19, 22};
    symbols.iCount = ids.length;
    symbols.stItem = new lithologySymbolsStruct[ids.length];
    for (int i=0; i<ids.length; i++)
    {
      symbols.stItem[i] = new lithologySymbolsStruct();
      symbols.stItem[i].id = ids[i];
    }

    return lithologyUtility.computeLithology(las, symbols,
                                             lithologyUtility.buildNew(0, las.depthStart, las.depthEnd));
  }

  /**
   * Every interval's first (dominant) cell holds id.
   */
  private static void assertDominant(int id, lithologyListStruct st)
  {
    // Ten intervals are expected over the ten feet.
    assertEquals(10, st.iCount);
    for (int i=0; i<st.iCount; i++)
      assertEquals(id, st.stItem[i].iLithology[0]);
  }

  @Test
  public void cleanLimestoneAndDolomite()
  {
    assertDominant(19, compute(2.71, 5.08));
    assertDominant(22, compute(2.87, 3.14));
  }
}
