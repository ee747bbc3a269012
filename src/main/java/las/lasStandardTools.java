/*
 * Fixes the curve id of every LAS curve the program knows and the table describing each. While
 * reading a LAS file, lasIO matches each mnemonic against these rows to pick the id, and
 * lasFileDataStruct stores the curve in dData at that id and sets its presence field from it. Ids
 * 0 to 37 are measured curves found by mnemonic, 38 and 39 are computed from density, neutron and
 * photoelectric readings, and 40 to 47 receive curves the table lacks. The constants, the table's
 * row order and the presence fields all share this numbering.
 */
package las;

/**
 * The LAS curves the program knows: {mnemonic, name, units, other mnemonics, min, max}. The row
 * number is the curve id.
 */
public class lasStandardTools
{
  /**
   * Ids of measured curves, each equal to its LAS_TOOLS row; lasIO's mnemonic search scans rows
   * from 0 up to, but not including, _RHOMAA.
   */
  public static final int _GR      = 0;
  public static final int _CGR     = 1;
  public static final int _SP      = 2;
  public static final int _CAL     = 3;
  public static final int _PE      = 4;
  public static final int _RHOB    = 5;
  public static final int _DT      = 6;
  public static final int _DPHI    = 7;
  public static final int _NPHI    = 8;
  public static final int _SPHI    = 9;
  public static final int _TH      = 10;
  public static final int _U       = 11;
  public static final int _K       = 12;
  /**
   * Ids 13 to 31 and 33 are resistivity curves in OHM-M; for an unknown curve, the file's own
   * units, not these, decide whether it goes to a LOG or LIN slot.
   */
  public static final int _ILM     = 13;
  public static final int _AHT10   = 14;
  public static final int _AHT90   = 15;
  public static final int _AHT20   = 16;
  public static final int _AHT30   = 17;
  public static final int _ILD     = 18;
  public static final int _AHT60   = 19;
  public static final int _RSHAL   = 20;
  public static final int _RDEP    = 21;
  public static final int _RMED    = 22;
  public static final int _SN      = 23;
  public static final int _LN      = 24;
  public static final int _MINV    = 25;
  public static final int _MNOR    = 26;
  public static final int _MSFL    = 27;
  public static final int _SFLU    = 28;
  public static final int _LL8     = 29;
  public static final int _MLL     = 30;
  public static final int _RES     = 31;
  public static final int _TEMPDIFF = 32;
  public static final int _LL      = 33;
  public static final int _TEMP    = 34;
  public static final int _PERM    = 35;
  public static final int _GRN     = 36;
  public static final int _NEUT    = 37;
  /**
   * Computed ids: lasIO fills RHOMAA when a file has both RHOB and NPHI, and UMAA only when PE is
   * also present. The mnemonic search stops before this id, so a file column named RHOMAA or UMAA
   * lands in a LIN or LOG slot instead.
   */
  public static final int _RHOMAA  = 38;
  public static final int _UMAA    = 39;
  /**
   * Four slots for unknown curves whose units are neither OHM-M nor OHMM, filled in file order as
   * _LIN_1 + n, so a fifth such curve is dropped; the four ids must stay consecutive for that sum
   * to work.
   */
  public static final int _LIN_1   = 40;
  public static final int _LIN_2   = 41;
  public static final int _LIN_3   = 42;
  public static final int _LIN_4   = 43;
  /**
   * The same scheme for unknown OHM-M or OHMM curves, as _LOG_1 + n; for example, the second such
   * curve gets id 45.
   */
  public static final int _LOG_1   = 44;
  public static final int _LOG_2   = 45;
  public static final int _LOG_3   = 46;
  public static final int _LOG_4   = 47;
  /**
   * Row count of LAS_TOOLS and length of lasFileDataStruct.dData; ids below 0 or at or above this
   * value make checkData there return false and getData return null.
   */
  public static final int TOTAL    = 48;

  /**
   * Column 3 is searched as a comma list after both ends gain a comma, so RT matches RDEP through
   * ",RD,RT," but RTX does not. Rows are tried from 0 up and the first hit wins, so K resolves to
   * potassium at row 12 before the K alias of PERM at row 35. An empty column 3 never matches,
   * because a mnemonic always has at least one character. When two file curves resolve to one id,
   * lasIO keeps only the first.
   */
  public static final String LAS_TOOLS[][] = {
    {"GR",     "Gamma Ray",                       "API",     "GRC,SGR",          "0",    "150"},
    {"CGR",    "Computed Gamma Ray",              "API",     "HCGR,GRTH",        "0",    "150"},
    {"SP",     "Spontaneous Potential",           "MV",      "SPBL",             "-100", "100"},
    {"CAL",    "Caliper",                         "IN",      "CALI,CALX,HCAL",   "6",    "16"},
    {"PE",     "Photoelectric Factor",            "B/E",     "PEF,PEFZ",         "0",    "10"},
    {"RHOB",   "Bulk Density",                    "GM/CC",   "DEN,RHOZ,ZDEN",    "2",    "3"},
    {"DT",     "Sonic Travel Time",               "USEC/FT", "DTC,AC,DTCO",      "40",   "140"},
    {"DPHI",   "Density Porosity",                "PU",      "DPOR,DPHZ,PHID",   "-0.1", "0.3"},
    {"NPHI",   "Neutron Porosity",                "PU",      "NPOR,CNPOR,TNPH",  "-0.1", "0.3"},
    {"SPHI",   "Sonic Porosity",                  "PU",      "SPOR,PHIS",        "-0.1", "0.3"},
    {"TH",     "Thorium",                         "PPM",     "THOR,HTHO",        "0",    "40"},
    {"U",      "Uranium",                         "PPM",     "URAN,HURA",        "0",    "20"},
    {"K",      "Potassium",                       "%",       "POTA,HFK",         "0",    "5"},
    {"ILM",    "Medium Induction",                "OHM-M",   "RILM",             "0.1",  "1000"},
    {"AHT10",  "Array Induction 10 in",           "OHM-M",   "AT10",             "0.1",  "1000"},
    {"AHT90",  "Array Induction 90 in",           "OHM-M",   "AT90",             "0.1",  "1000"},
    {"AHT20",  "Array Induction 20 in",           "OHM-M",   "AT20",             "0.1",  "1000"},
    {"AHT30",  "Array Induction 30 in",           "OHM-M",   "AT30",             "0.1",  "1000"},
    {"ILD",    "Deep Induction",                  "OHM-M",   "RILD,IDPH",        "0.1",  "1000"},
    {"AHT60",  "Array Induction 60 in",           "OHM-M",   "AT60",             "0.1",  "1000"},
    {"RSHAL",  "Shallow Resistivity",             "OHM-M",   "RS",               "0.1",  "1000"},
    {"RDEP",   "Deep Resistivity",                "OHM-M",   "RD,RT",            "0.1",  "1000"},
    {"RMED",   "Medium Resistivity",              "OHM-M",   "RM",               "0.1",  "1000"},
    {"SN",     "Short Normal",                    "OHM-M",   "SNOR",             "0.1",  "1000"},
    {"LN",     "Long Normal",                     "OHM-M",   "LNOR",             "0.1",  "1000"},
    {"MINV",   "Micro Inverse",                   "OHM-M",   "MLI",              "0.1",  "1000"},
    {"MNOR",   "Micro Normal",                    "OHM-M",   "MLN",              "0.1",  "1000"},
    {"MSFL",   "Micro Spherically Focused",       "OHM-M",   "RXO",              "0.1",  "1000"},
    {"SFLU",   "Spherically Focused",             "OHM-M",   "SFL",              "0.1",  "1000"},
    {"LL8",    "Laterolog 8",                     "OHM-M",   "",                 "0.1",  "1000"},
    {"MLL",    "Micro Laterolog",                 "OHM-M",   "",                 "0.1",  "1000"},
    {"RES",    "Resistivity",                     "OHM-M",   "R",                "0.1",  "1000"},
    {"TEMPDIFF", "Differential Temperature",      "DEGF",    "DTEMP",            "-5",   "5"},
    {"LL",     "Laterolog",                       "OHM-M",   "LLD",              "0.1",  "1000"},
    {"TEMP",   "Temperature",                     "DEGF",    "MTEM",             "50",   "250"},
    {"PERM",   "Permeability",                    "MD",      "K",                "0.01", "1000"},
    {"GRN",    "Gamma Ray Counts",                "CPS",     "",                 "0",    "1000"},
    {"NEUT",   "Neutron Counts",                  "CPS",     "",                 "0",    "1000"},
    {"RHOMAA", "Apparent Matrix Grain Density",   "GM/CC",   "",                 "2",    "3.2"},
    {"UMAA",   "Apparent Matrix Volumetric PE",   "B/CC",    "",                 "2",    "16"},
    {"LIN_1",  "Linear Curve 1",                  "UNI",     "",                 "0",    "1"},
    {"LIN_2",  "Linear Curve 2",                  "UNI",     "",                 "0",    "1"},
    {"LIN_3",  "Linear Curve 3",                  "UNI",     "",                 "0",    "1"},
    {"LIN_4",  "Linear Curve 4",                  "UNI",     "",                 "0",    "1"},
    {"LOG_1",  "Log Curve 1",                     "UNL",     "",                 "0.1",  "1000"},
    {"LOG_2",  "Log Curve 2",                     "UNL",     "",                 "0.1",  "1000"},
    {"LOG_3",  "Log Curve 3",                     "UNL",     "",                 "0.1",  "1000"},
    {"LOG_4",  "Log Curve 4",                     "UNL",     "",                 "0.1",  "1000"},
  };
}
