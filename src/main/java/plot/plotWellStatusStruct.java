/*
 * Two tables share one row index: status gives each well status code and its description, and
 * iStatus gives the symbol number for the same row. So the code at status[r] is drawn with symbol
 * iStatus[r]. A new status must be added at the same position in both arrays.
 */
package plot;

/**
 * Well status codes {code, description} and, row for row, the symbol that plotMapping draws for
 * each: 0 location, 1 oil, 2 gas, 3 oil and gas, 4 dry hole, 5 to 7 plugged oil, gas, oil and
 * gas, 8 injection or disposal, 9 plugged injection.
 */
public class plotWellStatusStruct
{
  /**
   * There are 43 rows, from LOC at 0 to UNKNOWN at 42. Codes may hold spaces and ampersands, as in
   * "ABD LOC" and "O&G-P&A".
   */
  public static final String status[][] = {
    {"LOC", "Location"},
    {"OIL", "Oil"},
    {"GAS", "Gas"},
    {"O&G", "Oil and Gas"},
    {"D&A", "Dry and Abandoned"},
    {"OIL-P&A", "Oil, Plugged and Abandoned"},
    {"GAS-P&A", "Gas, Plugged and Abandoned"},
    {"O&G-P&A", "Oil and Gas, Plugged and Abandoned"},
    {"INJ", "Injection"},
    {"INJ-P&A", "Injection, Plugged and Abandoned"},
    {"SWD", "Salt Water Disposal"},
    {"SWD-P&A", "Salt Water Disposal, Plugged and Abandoned"},
    {"EOR", "Enhanced Oil Recovery"},
    {"EOR-P&A", "Enhanced Oil Recovery, Plugged and Abandoned"},
    {"OBS", "Observation"},
    {"OBS-P&A", "Observation, Plugged and Abandoned"},
    {"CBM", "Coal Bed Methane"},
    {"CBM-P&A", "Coal Bed Methane, Plugged and Abandoned"},
    {"GSI", "Gas Storage Injection"},
    {"GS", "Gas Storage"},
    {"GS-P&A", "Gas Storage, Plugged and Abandoned"},
    {"WATER", "Water"},
    {"WATER-P&A", "Water, Plugged and Abandoned"},
    {"CO2", "Carbon Dioxide"},
    {"CO2-P&A", "Carbon Dioxide, Plugged and Abandoned"},
    {"HEL", "Helium"},
    {"HEL-P&A", "Helium, Plugged and Abandoned"},
    {"CO2-INJ", "Carbon Dioxide Injection"},
    {"OTHER", "Other"},
    {"OTHER-P&A", "Other, Plugged and Abandoned"},
    {"SHUT-IN", "Shut In"},
    {"TA", "Temporarily Abandoned"},
    {"ABD LOC", "Abandoned Location"},
    {"CATH", "Cathodic Protection"},
    {"CORE", "Core Hole"},
    {"CORE-P&A", "Core Hole, Plugged and Abandoned"},
    {"STRAT", "Stratigraphic Test"},
    {"STRAT-P&A", "Stratigraphic Test, Plugged and Abandoned"},
    {"MON", "Monitoring"},
    {"MON-P&A", "Monitoring, Plugged and Abandoned"},
    {"SERV", "Service"},
    {"SERV-P&A", "Service, Plugged and Abandoned"},
    {"UNKNOWN", "Unknown"},
  };

  /**
   * There are 43 values, one per status row, and every value is from 0 to 9, so many statuses
   * share a symbol. For example, SWD at row 10 maps to 8, CBM at row 16 maps to 2 and OBS at row
   * 14 maps to 0.
   */
  public static final int iStatus[] = {
    0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 8, 9, 8, 9, 0, 4, 2, 6, 8, 2, 6, 0, 4, 2, 6, 2, 6, 8, 0, 4, 0, 4, 4, 0, 0, 4, 0, 4, 0, 4, 8, 9, 0
  };
}
