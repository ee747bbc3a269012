/*
 * Lookup tables that tie each plot track number to its data source, its drawing type and, for core
 * data tracks, the rock curves it draws. A TRACK row points to SOURCE and TYPE by the id strings
 * in its columns 1 and 2, so a lookup matches text rather than indexing. The tables are static
 * constants with no methods. Row order carries meaning: a TRACK row number equals its id, and
 * ROCK_TRACK rows follow tracks 33 to 42, so reordering rows breaks those links.
 */
package iqstrat;

/**
 * The plot tracks: TRACK rows {id, source, type, description} by track number; SOURCE {id, label}
 * with one COLORS row each; TYPE {type, description, width in pixels}; SCALE the feet per inch of
 * each depth scale; ROCK_TRACK the rock-tool ids of the core tracks 33 to 42 (-1 for none).
 */
public class iqstratTracksStruct
{
  /**
   * Row number equals the id in column 0, from 0 to 50, so track n is TRACK[n]. Column 1 is a
   * SOURCE id and column 2 a TYPE id; for example, track 47 is ROCK data drawn as PHI, whose TYPE
   * row gives a width of 20 pixels.
   */
  public static final String TRACK[][] = {
    {"0",  "LAS",  "LAS",      "Gamma Ray"},
    {"1",  "LAS",  "LAS",      "Reference (SP, Caliper)"},
    {"2",  "LAS",  "LAS",      "Induction Resistivity"},
    {"3",  "LAS",  "LAS",      "Micro Resistivity"},
    {"4",  "LAS",  "LAS",      "Resistivity"},
    {"5",  "LAS",  "LAS",      "Laterolog Resistivity"},
    {"6",  "LAS",  "LAS",      "Normal Resistivity"},
    {"7",  "LAS",  "LAS",      "Array Induction Resistivity"},
    {"8",  "LAS",  "LAS",      "Porosity (NPHI, DPHI, SPHI)"},
    {"9",  "LAS",  "LAS",      "Litho-Density"},
    {"10", "LAS",  "LAS",      "Sonic"},
    {"11", "LAS",  "LAS",      "Temperature"},
    {"12", "LAS",  "LAS",      "Permeability"},
    {"13", "LAS",  "LAS",      "Spectral Gamma Ray"},
    {"14", "LAS",  "LAS",      "Spectral Gamma Ray Ratios"},
    {"15", "LAS",  "LAS",      "Rhomaa-Umaa"},
    {"16", "LAS",  "LAS",      "Rhomaa-NPHI"},
    {"17", "LAS",  "LAS",      "Linear Curves"},
    {"18", "LAS",  "LAS",      "Log Curves"},
    {"19", "LAS",  "LAS",      "Gamma Ray Counts"},
    {"20", "LAS",  "LAS",      "Neutron Counts"},
    {"21", "LAS",  "CLRLITH",  "Colorlith Rhomaa-Umaa"},
    {"22", "LAS",  "CLRLITH",  "Colorlith Rhomaa-NPHI"},
    {"23", "LAS",  "LITH",     "Lithology Rhomaa-Umaa"},
    {"24", "LAS",  "LITH",     "Lithology Rhomaa-NPHI"},
    {"25", "LAS",  "THIN",     "Thin Porosity"},
    {"26", "LAS",  "CLRLITH",  "Colorlith (none)"},
    {"27", "LAS",  "CLRLITH",  "Colorlith (none)"},
    {"28", "LAS",  "CLRLITH",  "Colorlith Spectral Gamma Ray"},
    {"29", "LAS",  "CLRLITH",  "Colorlith Th/K, Th/U"},
    {"30", "LAS",  "CLRLITH",  "Colorlith (none)"},
    {"31", "LAS",  "CLRLITH",  "Colorlith (none)"},
    {"32", "LAS",  "CLRLITH",  "Colorlith (none)"},
    {"33", "ROCK", "LAS",      "Core Porosity"},
    {"34", "ROCK", "LAS",      "Core Effective Porosity, Density"},
    {"35", "ROCK", "LAS",      "Core Permeability"},
    {"36", "ROCK", "LAS",      "Plug Permeability"},
    {"37", "ROCK", "LAS",      "Core Saturation"},
    {"38", "ROCK", "LAS",      "Archie Exponents m, n"},
    {"39", "ROCK", "LAS",      "Core Gamma Ray"},
    {"40", "ROCK", "LAS",      "Core Spectral Gamma Ray"},
    {"41", "ROCK", "LAS",      "Core Linear Curves"},
    {"42", "ROCK", "LAS",      "Core Log Curves"},
    {"43", "ROCK", "COLOR",    "Rock Color"},
    {"44", "ROCK", "COLUMN",   "Rock Column"},
    {"45", "ROCK", "ICON",     "Sedimentary Structures"},
    {"46", "ROCK", "ICON",     "Fossils"},
    {"47", "ROCK", "PHI",      "Porosity"},
    {"48", "ROCK", "PHI_TYPE", "Porosity Types"},
    {"49", "ROCK", "REMARKS",  "Remarks"},
    {"50", "TOPS", "STRAT",    "Stratigraphic Units"},
  };

  /**
   * Each row index also picks the COLORS row of that source, so LAS is row 0 and gets {255, 255,
   * 204}; inserting a source shifts the color of every later one.
   */
  public static final String SOURCE[][] = {
    {"LAS",     "LAS File Data"},
    {"ROCK",    "Rock Data"},
    {"TOPS",    "Stratigraphic Units"},
    {"PFEFFER", "Pfeffer Data"},
    {"BRINE",   "Brine Data"},
    {"USER",    "User Defined"},
  };

  /**
   * Red, green and blue components from 0 to 255, one row for each SOURCE row in the same order.
   */
  public static final int COLORS[][] = {
    {255, 255, 204},
    {204, 255, 204},
    {204, 229, 255},
    {255, 229, 204},
    {229, 204, 255},
    {224, 224, 224},
  };

  /**
   * Column 2 is the width in pixels held as text, so it must be parsed to a number before use;
   * REMARKS has width 0 while STRAT is the widest at 250.
   */
  public static final String TYPE[][] = {
    {"LAS",      "Log Curves",             "100"},
    {"CLRLITH",  "Colorlith",              "20"},
    {"LITH",     "Lithology",              "40"},
    {"THIN",     "Thin Track",             "20"},
    {"COLOR",    "Rock Color",             "20"},
    {"COLUMN",   "Rock Column",            "40"},
    {"ICON",     "Symbols",                "10"},
    {"PHI",      "Porosity",               "20"},
    {"PHI_TYPE", "Porosity Types",         "30"},
    {"REMARKS",  "Remarks",                "0"},
    {"STRAT",    "Stratigraphic Units",    "250"},
    {"DEPTH",    "Depth",                  "50"},
    {"TEXT",     "Text",                   "100"},
    {"BLANK",    "Spacer",                 "10"},
    {"USER",     "User Defined",           "100"},
  };

  /**
   * Eight feet-per-inch choices in rising order, picked by index; for example, index 3 gives 10
   * feet of hole per inch of plot.
   */
  public static final double SCALE[] = {1.0, 2.0, 5.0, 10.0, 20.0, 50.0, 100.0, 200.0};

  /**
   * Row r belongs to track 33 + r, so track 36 reads row 3, {11, 12, 13, 14, 15}, which is five
   * curves. Shorter rows are padded with -1 to a width of five, and a -1 slot holds no curve.
   */
  public static final int ROCK_TRACK[][] = {
    { 0,  1,  2,  3,  5},   // 33 core porosity
    { 4,  6,  7, -1, -1},   // 34 effective porosity, densities
    { 8,  9, 10, -1, -1},   // 35 core permeability
    {11, 12, 13, 14, 15},   // 36 plug permeability
    {16, 17, -1, -1, -1},   // 37 saturation
    {18, 19, 20, 21, -1},   // 38 Archie exponents
    {22, 23, -1, -1, -1},   // 39 gamma ray
    {24, 25, 26, -1, -1},   // 40 spectral gamma ray
    {37, 38, 39, 40, -1},   // 41 linear curves
    {41, 42, 43, 44, -1},   // 42 log curves
  };

  /**
   * Short labels in the same order as ROCK_TRACK, so entry r names track 33 + r; for example,
   * entry 5, Archie m, n, labels track 38, whose TRACK description is longer.
   */
  public static final String ROCK_TRACK_DESC[] = {
    "Core Porosity",
    "Porosity, Density",
    "Core Permeability",
    "Plug Permeability",
    "Saturation",
    "Archie m, n",
    "Core Gamma Ray",
    "Core Spectral GR",
    "Linear Curves",
    "Log Curves",
  };
}
