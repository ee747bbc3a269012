/*
 * Checks the mineral solver on exact and log-derived inputs, and the choices of the rule-based
 * classifier across porosity bands.
 */
package lith.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class lithMathTest
{
  @Test
  public void solverReturnsTheMineralTheLogsCameFrom()
  {
    double[][] matrix = lithMath.getMatrix(lithMath._RU, lithMath._RU_COL);

    for (int k=0; k<lithMath._RU.length; k++)
    {
      double[] row = lithMath._MINERAL[lithMath._RU[k]];
      // Each mineral's own Rhomaa and Umaa, with a trailing 1, must solve to that mineral alone
      // and zero for every other.
      double[] logs = {row[lithMath._RHOMAA], row[lithMath._UMAA], 1.0};
      double[] comp = lithMath.composition(logs, matrix);

      for (int j=0; j<comp.length; j++)
        assertEquals(j == k ? 1.0 : 0.0, comp[j], 1e-9);
    }
  }

  @Test
  public void limestoneLogsSolveToCalcite()
  {
    // zero-porosity limestone: bulk density 2.71, neutron 0, PE 5.08
    double[] logs = lithMath.getRU(1, lithMath._FRESH_H2O, 2.71, 5.08, 0.0);
    double[] comp = lithMath.composition(logs, lithMath.getMatrix(lithMath._RU, lithMath._RU_COL));

    // In the _RU order calcite is index 1. The tolerance is 0.05 because these inputs come from
    // logs rather than table values.
    assertEquals(1.0, comp[1], 0.05);
    assertEquals(0.0, comp[0], 0.05);
    assertEquals(0.0, comp[2], 0.05);
  }

  @Test
  public void computeCompositionPairsEachLogWithItsRow()
  {
    // calcite: neutron 0, bulk density 2.71, U 13.77
    double[] comp = lithMath.computeComposition(2.71, 0.0, 13.77);

    // This solver puts calcite in the third slot, so only comp[2] is 1.
    for (int j=0; j<comp.length; j++)
      assertEquals(j == 2 ? 1.0 : 0.0, comp[j], 1e-9);
  }

  private static int lith(double porRhob, double porDiff)
  {
    // RHOB 2.71 gives a limestone density porosity of 0, so PHI_x is porDiff
    return lithMathRules.getLithology(1, 0.2, 0.5, 0.5, porRhob, porDiff, 2.71, 3.0, 2.71, 10.0, 50.0, 0.1);
  }

  @Test
  public void getLithologyBands()
  {
    // The class changes between a porosity difference of 0.04 and 0.05 on either side of zero;
    // porRhob 0.3 and 0.5 select two more classes.
    assertEquals(7,  lith(0.0, -0.05));
    assertEquals(19, lith(0.0, -0.04));
    assertEquals(19, lith(0.0, 0.04));
    assertEquals(22, lith(0.0, 0.05));
    assertEquals(21, lith(0.3, 0.0));
    assertEquals(12, lith(0.5, 0.2));
  }
}
