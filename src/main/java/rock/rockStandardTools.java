/*
 * Gives each core measurement an id from 0 to 44 and a row in ROCK_TOOLS at that id. One id
 * therefore indexes both a sample's dData values and the strings that describe them. TOTAL sizes
 * both arrays. rockIO fills dData by reading the attribute named in column 0 of each row, and
 * rockDataListStruct checks each id for values.
 */
package rock;

/**
 * The core measurements the program knows: {mnemonic, name, units, other mnemonics, min, max}.
 * The row number is the rock-tool id.
 */
public class rockStandardTools
{
  /**
   * Porosities, ids 0 to 4, all with a 0 to 30 PU range.
   */
  public static final int _PCORE = 0;
  public static final int _PPLUG = 1;
  public static final int _P800 = 2;
  public static final int _PINSI = 3;
  public static final int _PEFF = 4;
  /**
   * Densities, ids 5 to 7, with a 2 to 3 gm/cc range.
   */
  public static final int _GMCC = 5;
  public static final int _RHOD = 6;
  public static final int _RHOW = 7;
  /**
   * Permeabilities, ids 8 to 15, all with a 0.01 to 1000 md range.
   */
  public static final int _KMAX = 8;
  public static final int _K90 = 9;
  public static final int _KVRT = 10;
  public static final int _KPLG = 11;
  public static final int _KKL = 12;
  public static final int _KINSI = 13;
  public static final int _KKLIN = 14;
  public static final int _KPVRT = 15;
  /**
   * Saturations, Archie exponents and gamma ray values, ids 16 to 26; each has a column field in
   * rockDataListStruct.
   */
  public static final int _SOIL = 16;
  public static final int _SW = 17;
  public static final int _MAMB = 18;
  public static final int _MINSI = 19;
  public static final int _NAMB = 20;
  public static final int _NINSI = 21;
  public static final int _GR = 22;
  public static final int _CGR = 23;
  public static final int _TH = 24;
  public static final int _U = 25;
  public static final int _K = 26;
  /**
   * Ids 27 to 36 have no column field in rockDataListStruct, so setColumns does not set a column
   * field for them. rockIO still reads their values into dData.
   */
  public static final int _DT = 27;
  public static final int _PE = 28;
  public static final int _SGAS = 29;
  public static final int _SWI = 30;
  public static final int _RO = 31;
  public static final int _RW = 32;
  public static final int _FF = 33;
  public static final int _CEC = 34;
  public static final int _VP = 35;
  public static final int _VS = 36;
  /**
   * Four linear and four log curves for measurements outside the table. Their names and limits are
   * kept in rockDataListStruct's sUnknown and dLIN/dLOG fields, whose defaults match the 0 to 1
   * and 0.1 to 1000 ranges here.
   */
  public static final int _LIN_1 = 37;
  public static final int _LIN_2 = 38;
  public static final int _LIN_3 = 39;
  public static final int _LIN_4 = 40;
  public static final int _LOG_1 = 41;
  public static final int _LOG_2 = 42;
  public static final int _LOG_3 = 43;
  public static final int _LOG_4 = 44;
  /**
   * Equals the last id plus one. rockDataListStruct.getData accepts only ids below it, and each
   * sample's dData has this length.
   */
  public static final int TOTAL = 45;

  /**
   * Row order must follow the id constants, because rockIO reads attribute ROCK_TOOLS[j][0] into
   * dData[j]. Columns 4 and 5 hold numbers as strings and must be parsed before use. Column 3
   * holds another mnemonic for the same measurement, such as RHOG for GMCC or SO for SOIL.
   */
  public static final String ROCK_TOOLS[][] = {
    {"PCORE", "Core Porosity", "PU", "", "0", "30"},
    {"PPLUG", "Plug Porosity", "PU", "", "0", "30"},
    {"P800", "Porosity at 800 psi", "PU", "", "0", "30"},
    {"PINSI", "Porosity In Situ", "PU", "", "0", "30"},
    {"PEFF", "Effective Porosity", "PU", "", "0", "30"},
    {"GMCC", "Grain Density", "GM/CC", "RHOG", "2", "3"},
    {"RHOD", "Dry Bulk Density", "GM/CC", "", "2", "3"},
    {"RHOW", "Wet Bulk Density", "GM/CC", "", "2", "3"},
    {"KMAX", "Maximum Permeability", "MD", "", "0.01", "1000"},
    {"K90", "Permeability at 90 Degrees", "MD", "", "0.01", "1000"},
    {"KVRT", "Vertical Permeability", "MD", "", "0.01", "1000"},
    {"KPLG", "Plug Permeability", "MD", "", "0.01", "1000"},
    {"KKL", "Klinkenberg Permeability", "MD", "", "0.01", "1000"},
    {"KINSI", "Permeability In Situ", "MD", "", "0.01", "1000"},
    {"KKLIN", "Klinkenberg Permeability In Situ", "MD", "", "0.01", "1000"},
    {"KPVRT", "Plug Vertical Permeability", "MD", "", "0.01", "1000"},
    {"SOIL", "Oil Saturation", "%", "SO", "0", "100"},
    {"SW", "Water Saturation", "%", "", "0", "100"},
    {"MAMB", "Archie Cementation Exponent", "", "M", "1", "4"},
    {"MINSI", "Archie Cementation Exponent In Situ", "", "", "1", "4"},
    {"NAMB", "Archie Saturation Exponent", "", "N", "1", "4"},
    {"NINSI", "Archie Saturation Exponent In Situ", "", "", "1", "4"},
    {"GR", "Core Gamma Ray", "API", "", "0", "150"},
    {"CGR", "Core Computed Gamma Ray", "API", "", "0", "150"},
    {"TH", "Thorium", "PPM", "", "0", "40"},
    {"U", "Uranium", "PPM", "", "0", "20"},
    {"K", "Potassium", "%", "", "0", "5"},
    {"DT", "Sonic Travel Time", "USEC/FT", "", "40", "140"},
    {"PE", "Photoelectric Factor", "B/E", "", "0", "10"},
    {"SGAS", "Gas Saturation", "%", "SG", "0", "100"},
    {"SWI", "Irreducible Water Saturation", "%", "", "0", "100"},
    {"RO", "Formation Resistivity", "OHM-M", "", "0.1", "1000"},
    {"RW", "Water Resistivity", "OHM-M", "", "0.01", "10"},
    {"FF", "Formation Factor", "", "", "1", "100"},
    {"CEC", "Cation Exchange Capacity", "MEQ/100G", "", "0", "50"},
    {"VP", "Compressional Velocity", "FT/S", "", "5000", "25000"},
    {"VS", "Shear Velocity", "FT/S", "", "2500", "15000"},
    {"LIN_1", "Linear Curve 1", "UNI", "", "0", "1"},
    {"LIN_2", "Linear Curve 2", "UNI", "", "0", "1"},
    {"LIN_3", "Linear Curve 3", "UNI", "", "0", "1"},
    {"LIN_4", "Linear Curve 4", "UNI", "", "0", "1"},
    {"LOG_1", "Log Curve 1", "UNL", "", "0.1", "1000"},
    {"LOG_2", "Log Curve 2", "UNL", "", "0.1", "1000"},
    {"LOG_3", "Log Curve 3", "UNL", "", "0.1", "1000"},
    {"LOG_4", "Log Curve 4", "UNL", "", "0.1", "1000"},
  };
}
