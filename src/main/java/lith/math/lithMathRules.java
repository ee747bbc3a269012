/*
 * Assigns an integer lithology code to one depth sample using threshold rules on porosity, density
 * and PE. It compares density porosity against the effective, total and model porosities. A
 * difference term, PHI_x, picks one branch, and tests inside that branch then refine the code. The
 * constants are the thresholds: porosities as fractions, densities in g/cc and PE in barns/cc.
 */
package lith.math;

import math.mathLAS;

public class lithMathRules {
	public static final double PHI_N4 = -0.04;
	public static final double PHI_N2 = -0.02;
	public static final double PHI_0 = 0.0;
	public static final double PHI_2 = 0.02;
	public static final double PHI_4 = 0.04;
	public static final double PHI_5 = 0.05;
	public static final double PHI_6 = 0.06;
	public static final double PHI_7 = 0.07;
	public static final double PHI_8 = 0.08;
	public static final double PHI_9 = 0.09;
	public static final double PHI_10 = 0.1;
	public static final double PHI_11 = 0.11;
	public static final double PHI_15 = 0.15;
	public static final double PHI_20 = 0.2;
	public static final double PHI_25 = 0.25;
	public static final double PHI_30 = 0.3;
	public static final double PHI_35 = 0.35;
	public static final double PHI_45 = 0.45;
	
	public static final double RHO_COAL = 1.8;
	public static final double RHO_SALT = 2.03;
	public static final double RHO_GYPSUM = 2.34;
	public static final double RHO_CLAY = 2.4;
	public static final double RHO_DOLOMITE = 2.84;
	public static final double RHO_ANHYDRITE = 2.90;
	public static final double RHO_IGNEOUS = 2.91;

	public static final double PE_ANHYDRITE = 4.5;
	public static final double PE_IRONSTONE = 9.0;
	public static final double PE_IGNEOUS = 6.0;
	public static int getLithology(
		int mineralModel,//0 = 2-Mineral First, 1 = 2-Mineral Last, 2 = ML
		double porEffective, //0.0 = 0%, 1.0 = 100%
		double porTotal, //same as porEff for 2-Min
		double porModel, //for 2-Min: PHI between PEFF and PSEUDOTOT
		double porRhob, //Porosity calc from RHOB
		double porDifferential,
		double RHOB, //in g/cc
		double PE, //in barnes/cc
		double RHOMAA, //calculated
		double UMAA, //calculated
		double DTC,//calculated (Raymer-Hunt)
		double PHIN //ncnl
				)
	{
		int lith = 0;
		
		// PHI_x is porDifferential minus fresh-water density porosity (model 1). Its sign and size
		// choose among the last three branches.
		double PHI_x = porDifferential - mathLAS.computePHI(RHOB, mathLAS._DENSITY, 1, lithMath._FRESH_H2O);
		
		// The porosity comparisons are checked first, so they take precedence over the PHI_x
		// ranges.
		if (porRhob >= porModel)
		{
			lith = 12;
			if ((PHI_x < PHI_0) && (Math.abs(porDifferential) < PHI_2)){lith = 18;} //bullet
		}
		else if ((porRhob >= porTotal) && (porRhob < porModel))
		{
			lith = 12;
			if ((PHI_x >= PHI_N4) && (PHI_x <= PHI_4) &&//diagnostic for GR:NPHI:NRHOB
					(Math.abs(porDifferential) >= PHI_10) && (Math.abs(porDifferential) <= PHI_30))
			{lith = 15;}
			if ((PHI_x < PHI_0) && (Math.abs(porDifferential) < PHI_2)){lith = 18;} //bullet
		}
		else if (PHI_x < PHI_N4)
		{
			lith = 7;
			if ((porRhob >= porEffective) && (porRhob < porTotal)){lith = 15;}
			// Within a branch, later tests overwrite earlier ones, so the last matching test
			// decides the code.
			if ((RHOB <= RHO_SALT) && (Math.abs(porDifferential) <= PHI_5)){lith = 34;}//bullet
			if ((RHOB < RHO_COAL) && (porDifferential > PHI_35)){lith = 44;}//bullet
		}
		else if ((PHI_x >= PHI_N4) && (PHI_x <= PHI_4))
		{
			lith = 19;
			if ((porRhob >= porEffective) && (porRhob < porTotal)) {lith = 21;}
		}
		else if (PHI_x > PHI_4)
		{
			lith = 22;
			if ((porRhob >= porEffective) && (porRhob < porTotal)) {lith = 21;}
			if ((RHOB >= RHO_GYPSUM) && (porDifferential > PHI_45)){lith = 31;} //bullet
			if ((RHOB > RHO_CLAY) && (porDifferential > PHI_45)){lith = 90;} //bullet
			// Density above 2.84 resets the code to 22 or 21, discarding the 31 or 90 set just
			// above.
			if (RHOB > RHO_DOLOMITE)
			{
				lith = 22;
				if ((porRhob >= porEffective) && (porRhob < porTotal)) {lith = 21;}
			}
			// Example: PHI_x 0.06, RHOB 2.95 and porDifferential 0.03 give 22, then 22 again, then
			// 32 here. Tests 412 and 416 fail because 0.03 is not above 0.15 or 0.10.
			if (((RHOB > RHO_ANHYDRITE) || (PE > PE_ANHYDRITE)) && (Math.abs(porDifferential) <= PHI_5))
			{
				lith = 32; //bullet
			}
			if (((RHOB > RHO_ANHYDRITE)  || (PE > PE_IRONSTONE)) && (porDifferential > PHI_15))
			{
				lith = 55;
			} //bullet
			if (((RHOB > RHO_IGNEOUS)  || (PE > PE_IGNEOUS)) && (porDifferential > PHI_10))
			{
				lith = 58;
			} //bullet
		}
		return lith;
	}
}
