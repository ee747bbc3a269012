package lith.math;

import math.mathLAS;

public class lithMath
{
	public static final int _QUARTZ = 0;
	public static final int _CALCITE = 1;
	public static final int _DOLOMITE = 2;
	public static final int _ANHYDRITE = 3;
	public static final int _GYPSUM = 4;
	public static final int _HALITE = 5;
	public static final int _HIGH_Z_CLAY = 6;
	public static final int _LOW_Z_CLAY = 7;
	public static final int _COAL = 8;
	public static final int _FELDSPAR = 9;
	public static final int _PLAGIOCLASE = 10;
	public static final int _ULTRA_MAFIC = 11;
	public static final int _SIO2 = 12;
	public static final int _SHALE = 13;
	/**
	 * Row count of _MINERAL and MINERALS; each mineral constant above is a row index into both.
	 */
	public static final int _ROWS = 14;
	public static final String[] MINERALS =
	{
		"Quartz",
		"Calcite",
		"Dolomite",
		"Anhydrite",
		"Gypsum",
		"Halite",
		"High Z Clay",
		"Low Z Clay",
		"Coal",
		"Feldspar",
		"Anorthite",
		"Ultramafic",
		"QUARTZ No Porosity",
		"SHALE"
	};

	public static final int _RHOB = 0;
	public static final int _RHOMAA = 1;
	public static final int _NPHI = 2;
	public static final int _UMAA = 3;
	public static final int _PHI_DIFF = 4;
	public static final int _GR = 5;
	public static final int _TH = 6;
	public static final int _U = 7;
	public static final int _K = 8;
	public static final int _DTC = 9;
	public static final int _COLUMNS = 10;
	/**
	 * One row per mineral constant, one column per property constant, so a value is read as
	 * _MINERAL[mineral][property], for example _MINERAL[_CALCITE][_RHOMAA] = 2.71.
	 */
	public static final double[][] _MINERAL = 
	{	/*Rhob	Rhomaa		Nphi	Umaa	PhiD	GR		TH		U		K		DTC */
		{2.64,	2.65,	18.0,	4.8,	20.0,	14.83,	2.0,	0.7,	0.08,	55.5},
		{2.71,	2.71,	0.1,	13.8,	-10.0,	4.9,	0.0,	0.0,	0.3,	47.6},
		{2.85,	2.88,	18.0,	9.0,	20.0,	1.14,	0.0,	0.0,	0.07,	43.5},
		{2.98,	2.90,	1.0,	14.9,	-10.0,	0.0,	0.0,	0.0,	0.0,	50.0},
		{2.35,	3.1,	51.0,	18.38,	-30.0,	0.0,	0.0,	0.0,	0.0,	52.5},
		{2.04,	2.04,	-2.0,	13.8,	40.0,	0.0,	0.0,	0.0,	0.0,	67.0},
		{2.52,	3.006,	30.0,	13.0,	3.1,	234.34,	17.5,	6.95,	6.7,	55.5},
		{2.12,	3.08,	44.0,	7.0,	15.00,	132.16,	17.0,	4.85,	1.60,	55.5},
		{1.24,	1.5,	60.0,	0.42,	40.0,	0.0,	0.0,	0.0,	0.0,	105.0},
		{2.52,	2.52,	1.5,	7.5,	30.0,	265.2,	5.0,	1.4,	14.0,	69.0},
		{2.76,	2.74,	11.0,	10.76,	20.0,	34.0,	3.9,	1.5,	1.31,	51.5},
		{3.09,	3.02,	24.0,	13.95,	20.0,	15.0,	2.0,	.35,	.54,	49.4},
		{2.64,	2.65,	1.0,	4.8,	20.0,	14.83,	2.0,	0.7,	0.08,	55.5},//quartz no porosity
		{2.12,	3.02,	44.00,	6.00,	15.00,	132.16,	17.0,	4.85,	1.60,	55.5}, //SHALE
	};

//Fluids
	public static final int _FRESH_H2O = 0;
	public static final int _SALTY_H2O = 1;
	public static final int _OIL_MUD = 2;
	/**
	 * RHO_f, DT_f and U_f are indexed by the fluid constants, so RHO_f[_SALTY_H2O] = 1.1.
	 */
	public static final double[] RHO_f = {1.0, 1.1, 0.985};
	public static final double[] DT_f = {189.0, 185.0, 204.5};
	public static final double[] U_f = {0.398, 1.36, 0};
	
	/**
	 * Each mineral set below is paired by position with its *_LITH code array, entry for entry. A
	 * set of n minerals passed to getMatrix needs a column array with at least n-1 entries.
	 */
	public static final int[] _RU = {_DOLOMITE, _CALCITE, _QUARTZ};
	public static final int[] _RU_COL = {_RHOMAA, _UMAA};
	public static final int[] _RU_LITH = {22, 19, 7};
	public static final int[] _PD_COL = {_RHOMAA, _NPHI};
	public static final int[] _PDGR_COL = {_RHOMAA, _NPHI, _GR};
	public static final int[] _RUo = {_SHALE, _DOLOMITE, _CALCITE, _QUARTZ};
	public static final int[] _RUo_LITH = {12, 22, 19, 7};
	public static final int[] _RUGR = {_LOW_Z_CLAY, _HIGH_Z_CLAY, _CALCITE, _QUARTZ};
	public static final int[] _RUGR_COL = {_RHOMAA, _UMAA, _GR};
	public static final int[] _RUGR_LITH = {10, 12, 19, 7};
	public static final int[] _ARKOSE = {_HIGH_Z_CLAY, _CALCITE, _SIO2, _FELDSPAR};
	public static final int[] _ARKOSE_LITH = {12, 19, 7, 95};
	public static final int[] _IGNEOUS = {_ULTRA_MAFIC, _PLAGIOCLASE, _SIO2, _FELDSPAR};
	public static final int[] _IGNEOUS_LITH = {172, 171, 7, 95};
	public static final int[] _ANHY = {_DOLOMITE, _CALCITE, _ANHYDRITE};
	public static final int[] _ANHY_LITH = {22, 19, 32};
	public static final int[] _GYP = {_DOLOMITE, _CALCITE, _GYPSUM};
	public static final int[] _GYP_LITH = {22, 19, 31};
	public static final int[] _SALT_COAL = {_CALCITE, _QUARTZ, _HALITE, _COAL};
	public static final int[] _SALT_COAL_LITH = {19, 7, 34, 44};
	public static final int[] _SALT = {_CALCITE, _QUARTZ, _HALITE};
	public static final int[] _SALT_LITH = {19, 7, 34};
	public static final int[] _BLK_COAL = {_CALCITE, _QUARTZ, _COAL};
	public static final int[] _BLK_COAL_LITH = {19, 7, 44};
	
	/**
	 * Returns the right-hand side for a four-mineral solve: Rhomaa, then Umaa, then PHI_SHALE,
	 * then a closing 1.0. The 1.0 lines up with the all-ones row of getMatrix.
	 */
	public static double [] getLog (int model, int fluid, double RHOB, double PE, double NPHI, double PHI_SHALE)
	{
		/*0 = 2 Mineral First
		 *1 = 2 Mineral Last
		 *2 = ML
		 */
		double [] components = {0.0, 0.0, 0.0, 0.0};
		// Density porosity is averaged with neutron porosity, and that average is what corrects
		// both apparent matrix values.
		double PHI = mathLAS.computePHI(RHOB, mathLAS._DENSITY, model, fluid);
		double PHI_AVG = mathLAS.computeAvgPHI(NPHI, PHI);
		components[0] = mathLAS.computeRhomaa(fluid, RHOB, PHI_AVG);
		// A non-positive PE is treated as absent, so the second entry falls back to neutron
		// porosity scaled by 100, matching the NPHI column's percent scale in _MINERAL.
		if (PE > 0.0)
		{
			components[1] = mathLAS.computeUmaa(fluid, RHOB, PE, PHI_AVG);
		}
		else
		{
			components[1] = 100*NPHI;
		}
		components[2] = PHI_SHALE;
		components[3] = 1.0;
		
		return components;
	}
	/**
	 * Three-entry vector for a three-mineral Rhomaa/Umaa solve. Unlike getLog, PE is used even
	 * when it is zero or negative.
	 */
	public static double [] getRU (int model, int fluid, double RHOB, double PE, double NPHI)
	{
		/*0 = 2 Mineral First
		 *1 = 2 Mineral Last
		 *2 = ML
		 */
		double [] components = {0.0, 0.0, 0.0};
		double PHI = mathLAS.computePHI(RHOB, mathLAS._DENSITY, model, fluid);
		double PHI_AVG = mathLAS.computeAvgPHI(NPHI, PHI);
		components[0] = mathLAS.computeRhomaa(fluid, RHOB, PHI_AVG);
		components[1] = mathLAS.computeUmaa(fluid, RHOB, PE, PHI_AVG);
		components[2] = 1.0;
		
		return components;
	}
	/**
	 * Density-neutron variant: entry 1 is always 100*NPHI, so the matrix columns should be _PD_COL
	 * (Rhomaa, Nphi).
	 */
	public static double [] getPD (int model, int fluid, double RHOB, double NPHI)
	{
		/*0 = 2 Mineral First
		 *1 = 2 Mineral Last
		 *2 = ML
		 */
		double [] components = {0.0, 0.0, 0.0};
		double PHI = mathLAS.computePHI(RHOB, mathLAS._DENSITY, model, fluid);
		double PHI_AVG = mathLAS.computeAvgPHI(NPHI, PHI);
		components[0] = mathLAS.computeRhomaa(fluid, RHOB, PHI_AVG);
		components[1] = 100*NPHI;
		components[2] = 1.0;
		
		return components;
	}
	/**
	 * Like getRU with gamma ray appended raw as a third property, matching the three columns of
	 * _RUGR_COL.
	 */
	public static double [] getRUGR (int model, int fluid, double RHOB, double PE, double NPHI, double GR)
	{
		/*0 = 2 Mineral First
		 *1 = 2 Mineral Last
		 *2 = ML
		 */
		double [] components = {0.0, 0.0, 0.0, 0.0};
		double PHI = mathLAS.computePHI(RHOB, mathLAS._DENSITY, model, fluid);
		double PHI_AVG = mathLAS.computeAvgPHI(NPHI, PHI);
		components[0] = mathLAS.computeRhomaa(fluid, RHOB, PHI_AVG);
		components[1] = mathLAS.computeUmaa(fluid, RHOB, PE, PHI_AVG);
		components[2] = GR;
		components[3] = 1.0;

		return components;
	}
	/**
	 * Like getPD with gamma ray appended; it pairs with _PDGR_COL.
	 */
	public static double [] getPDGR (int model, int fluid, double RHOB, double NPHI, double GR)
	{
		/*0 = 2 Mineral First
		 *1 = 2 Mineral Last
		 *2 = ML
		 */
		double [] components = {0.0, 0.0, 0.0, 0.0};
		double PHI = mathLAS.computePHI(RHOB, mathLAS._DENSITY, model, fluid);
		double PHI_AVG = mathLAS.computeAvgPHI(NPHI, PHI);
		components[0] = mathLAS.computeRhomaa(fluid, RHOB, PHI_AVG);
		components[1] = 100*NPHI;
		components[2] = GR;
		components[3] = 1.0;

		return components;
	}
	/**
	 * Builds the size x size coefficient matrix, where size is the number of minerals and column c
	 * belongs to minerals[c].
	 */
	public static double[][] getMatrix (int[] minerals, int[] columns)
	{
		int r = 0;
		int c = 0;
		int size = minerals.length;
		double[][] matrix = null;
		matrix = new double[size][size]; //rows x columns

		// Every cell starts at 1.0. Only the last row keeps those ones, which forces the solved
		// fractions to sum to 1.
		for (r = 0; r < size; r++)
		{
			for (c = 0; c < size; c++)
			{
				matrix[r][c] = 1.0;
			}
		}

		// Rows 0..size-2 take property columns[r] of each mineral. For _RU with _RU_COL, row 0 is
		// 2.88, 2.71, 2.65 (Rhomaa of dolomite, calcite, quartz), row 1 is 9.0, 13.8, 4.8, and row
		// 2 stays 1, 1, 1.
		for (r = 0; r < (size - 1); r++)
		{
			for (c = 0; c < size; c++)
			{
				matrix[r][c] = _MINERAL[minerals[c]][columns[r]];
			}
		}

		return matrix;
	}
	/**
	 * Solves matrix · x = logs by multiplying the inverse by logs, so composition[r] is the
	 * fraction of the mineral in matrix column r. logs.length must equal the matrix size. Either
	 * argument being null returns null.
	 */
	public static double[] composition (double[] logs, double[][] matrix)
	{
		double[] composition = null;
		double[][] invMatrix = null;
		int rows = 0;

		if(logs != null && matrix != null)
		{
			rows = logs.length;
			composition = new double[rows];
			invMatrix = Inverse.invert(matrix);
			for (int r = 0; r < rows; r++)
			{
				for (int c = 0; c < rows; c++)
				{
					composition[r] = composition[r] + (invMatrix[r][c]*logs[c]);
				}
			}
		}
		return composition;
	}
	/**
	 * Fixed four-end-member solve with inputs ordered nphi, rhob, umaa, then 1.0. Each input is
	 * matched to the matrix row in the same position, and the result has one fraction per matrix
	 * column.
	 */
	public static double[] computeComposition (double rhob, double nphi, double umaa)
	{
		double[] logs = {nphi, rhob, umaa, 1.0};
		double[] composition = {0.0, 0.0, 0.0, 0.0};
		double[][] matrix = //rows x columns
		{
			{1.0, -2.0, 0.0, 100.0},
			{2.87, 2.65, 2.71, 1.0},
			{9.0, 4.79, 13.77, 0.5},
			{1.0, 1.0, 1.0, 1.0}
		};
		double[][] invMatrix = null;
		int rows = 0;

		rows = logs.length;
		// The matrix is a constant, but it is inverted again on every call.
		invMatrix = Inverse.invert(matrix);
		for (int r = 0; r < rows; r++)
		{
			for (int c = 0; c < rows; c++)
			{
				composition[r] = composition[r] + (invMatrix[r][c]*logs[c]);
			}
		}

		return composition;
	}
	public static double[] compositionByCore (double phi, double rhob)
	{
		// Subtracts the density porosity, computed with model 1 and fresh water, from the supplied
		// porosity to form a porosity difference used as the third input.
		double phi_dc = phi - mathLAS.computePHI(rhob, mathLAS._DENSITY, 1, _FRESH_H2O);
		double[] logs = {phi, rhob, phi_dc, 1.0};
		double[] composition = {0.0, 0.0, 0.0, 0.0};
		// Same first, second and closing rows as computeComposition, but the third row holds
		// coefficients for the porosity-difference input instead of Umaa.
		double[][] matrix = //rows x columns
		{
			{1.0, -2.0, 0.0, 100.0},
			{2.87, 2.65, 2.71, 1.0},
			{20.0, 20.0, -10.0, 100.0},
			{1.0, 1.0, 1.0, 1.0}
		};
		double[][] invMatrix = null;
		int rows = 0;

		rows = logs.length;
		invMatrix = Inverse.invert(matrix);
		for (int r = 0; r < rows; r++)
		{
			for (int c = 0; c < rows; c++)
			{
				composition[r] = composition[r] + (invMatrix[r][c]*logs[c]);
			}
		}

		return composition;
	}
	public static double[] compositionByRock (double phi, double rhob)
	{
		double phi_dc = phi - mathLAS.computePHI(rhob, mathLAS._DENSITY, 1, _FRESH_H2O);
		// Differs from compositionByCore only in the second input. It uses fresh-water Rhomaa
		// computed from rhob and phi instead of rhob itself, against the same matrix.
		double rhomaa = mathLAS.computeRhomaa(_FRESH_H2O, rhob, phi);
		double[] logs = {phi, rhomaa, phi_dc, 1.0};
		double[] composition = {0.0, 0.0, 0.0, 0.0};
		double[][] matrix = //rows x columns
		{
			{1.0, -2.0, 0.0, 100.0},
			{2.87, 2.65, 2.71, 1.0},
			{20.0, 20.0, -10.0, 100.0},
			{1.0, 1.0, 1.0, 1.0}
		};
		double[][] invMatrix = null;
		int rows = 0;

		rows = logs.length;
		invMatrix = Inverse.invert(matrix);
		for (int r = 0; r < rows; r++)
		{
			for (int c = 0; c < rows; c++)
			{
				composition[r] = composition[r] + (invMatrix[r][c]*logs[c]);
			}
		}

		return composition;
	}
}
