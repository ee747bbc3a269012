package iqstrat;

import cmn.cmnStruct;

import horizon.bio.bioStratListStruct;
import horizon.strat.stratListStruct;

import lith.lithology.lithologySymbolsListStruct;

import mask.maskSymbolsListStruct;

import parse.parseListStruct;

import rock.color.rockColorChartListStruct;

/**
 * The program's shared state: the wells asked for, the plot settings and the reference data read
 * at start.
 */
public class iqstratStruct
{
  public cmnStruct stCMN = null;

  public String sAPI   = "";   // API number asked for
  /**
   * Defaults to "0", the same default as the well key in iqstratHeadersStruct.
   */
  public String sKID   = "0";  // LAS file key asked for
  public int    iWells = 0;    // number of wells

  // plot depth range and scale
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;
  public int    iScale     = 6;

  // output directory and file name
  public String sDirectory = "";
  public String sName      = "";

  /**
   * These reference lists start null. Each one must be loaded before any code uses it.
   */
  public stratListStruct stICS = null;   // ICS stratigraphic units
  public stratListStruct stKGS = null;   // survey stratigraphic units

  public lithologySymbolsListStruct stSymbols = null;

  public maskSymbolsListStruct stPorosity  = null;  // porosity type symbols
  public maskSymbolsListStruct stFossils   = null;  // fossil symbols
  public maskSymbolsListStruct stSedStruct = null;  // sedimentary structure symbols

  // thesauri
  public parseListStruct stParsePorosity  = null;
  public parseListStruct stParseFossils   = null;
  public parseListStruct stParseSedStruct = null;
  public parseListStruct stParseColors    = null;
  public parseListStruct stParseRock      = null;  // rock column lithologies

  public bioStratListStruct stBio   = null;  // biostratigraphic units
  public bioStratListStruct stKSBio = null;  // Kansas biostratigraphic units

  public rockColorChartListStruct stRockColor = null;
  public rockColorChartListStruct stSoilColor = null;
}
