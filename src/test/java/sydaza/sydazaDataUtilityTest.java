/*
 * Checks getElevation for each datum. Datum 0 gives KB while no GL is set and GL once it is, datum
 * 1 gives the named top's depthStart, and datum 2 gives zero.
 */
package sydaza;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class sydazaDataUtilityTest
{
  @Test
  public void getElevationByDatum()
  {
    sydazaDataStruct st = sydazaTestData.wells(1).stItem[0];
    st.stHeader.dKB = 1510.0;
    st.stHeader.dDF = 1508.0;
    st.stStrat = sydazaTestData.tops("Lansing");
    st.stStrat.stItem[0].depthStart = 3000.0;

    assertEquals(1510.0, sydazaDataUtility.getElevation(0, "", st), 0.0);
    st.stHeader.dGL = 1500.0;
    assertEquals(1500.0, sydazaDataUtility.getElevation(0, "", st), 0.0);
    assertEquals(3000.0, sydazaDataUtility.getElevation(1, "Lansing", st), 0.0);
    assertEquals(0.0, sydazaDataUtility.getElevation(2, "", st), 0.0);
  }
}
