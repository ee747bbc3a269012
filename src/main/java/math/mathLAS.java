package math;

import lith.math.lithMath;

public class mathLAS
{
  public static final int _DENSITY = 0;
  public static final int _SONIC   = 1;

  /**
   * Matrix values by model: 0 sandstone, 1 limestone, 2 dolomite.
   */
  public static final double[] RHO_MATRIX = {2.65, 2.71, 2.87};
  public static final double[] DT_MATRIX  = {55.5, 47.6, 43.5};

  /**
   * Porosity as a fraction from a density log (g/cc) or, for tool 1, a sonic log (usec/ft).
   */
  public static double computePHI(double log, int tool, int model, int fluid)
  {
    double PHI = 0.0;

    // Any tool other than _SONIC is taken as density.
    if (tool == _SONIC)
      PHI = (log - DT_MATRIX[model]) / (lithMath.DT_f[fluid] - DT_MATRIX[model]);
    else
      PHI = (RHO_MATRIX[model] - log) / (RHO_MATRIX[model] - lithMath.RHO_f[fluid]);

    return PHI;
  }

  /**
   * Neutron-density average porosity.
   */
  public static double computeAvgPHI(double NPHI, double DPHI)
  {
    return (NPHI + DPHI) / 2.0;
  }

  /**
   * Apparent matrix grain density.
   */
  public static double computeRhomaa(int fluid, double RHOB, double PHI)
  {
    // PHI of 1 divides by zero.
    return (RHOB - PHI * lithMath.RHO_f[fluid]) / (1.0 - PHI);
  }

  /**
   * Apparent matrix volumetric photoelectric cross section, from the electron density of RHOB.
   */
  public static double computeUmaa(int fluid, double RHOB, double PE, double PHI)
  {
    // Electron density from bulk density. For example, RHOB 2.71 gives 2.8983/1.0704 = 2.708.
    double RHOe = (RHOB + 0.1883) / 1.0704;

    // The fluid's share is removed and the rest is scaled to the matrix fraction, as in Rhomaa.
    return (PE * RHOe - PHI * lithMath.U_f[fluid]) / (1.0 - PHI);
  }
}
