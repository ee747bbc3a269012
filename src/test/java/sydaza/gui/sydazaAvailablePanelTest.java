/*
 * Checks which track buttons of the available-data panel are enabled and selected after it gets
 * LAS data with certain curves. It also checks that data without LAS, or a switch to group mode,
 * resets those choices. The button arrays are read from private fields by reflection.
 */
package sydaza.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.swing.JRadioButton;

import las.lasFileDataStruct;
import las.lasStandardTools;

import org.junit.Test;

public class sydazaAvailablePanelTest
{
  @Test
  public void lithoDensityDataEnableTheirTracksOnly() throws Exception
  {
    lasFileDataStruct las = new lasFileDataStruct();
    int iCurves[] = {lasStandardTools._GR, lasStandardTools._NPHI, lasStandardTools._RHOB, lasStandardTools._PE};
    for (int i=0; i<iCurves.length; i++)
      las.dData[iCurves[i]] = new double[] {1.0};
    las.setPresence();

    sydazaAvailablePanel p = new sydazaAvailablePanel(null);
    // Only the LAS argument is given; every other data set is null.
    p.setByAction(las, null, null, null, null, null, null, null, null);

    JRadioButton rb[] = buttons(p, "rb");

    int iOn[] = {0, 1, 8, 9, 21, 23, 25, 50};
    for (int i=0; i<iOn.length; i++)
      assertTrue("track " + iOn[i], rb[iOn[i]].isEnabled());
    for (int t=2; t<=7; t++)
      assertFalse("track " + t, rb[t].isEnabled());
    assertFalse(rb[22].isEnabled());

    // Tracks 8 and 50 are enabled but left out of the default selection.
    assertArrayEquals(new int[] {0, 1, 9, 21, 23, 25}, p.getSelected());
    assertEquals(0, p.getThinCurve());
  }

  @Test
  public void newDataWithoutLASKeepsNoEarlierLogChoices() throws Exception
  {
    lasFileDataStruct las = new lasFileDataStruct();
    int iCurves[] = {lasStandardTools._GR, lasStandardTools._NPHI, lasStandardTools._RHOB};
    for (int i=0; i<iCurves.length; i++)
      las.dData[iCurves[i]] = new double[] {1.0};
    las.setPresence();

    sydazaAvailablePanel p = new sydazaAvailablePanel(null);
    // The array is read before any data arrive, so the later check on rb[0] holds only if the
    // panel updates these same button objects.
    JRadioButton rb[] = buttons(p, "rb");
    p.setByAction(las, null, null, null, null, null, null, null, null);
    // Data without LAS must clear the selection and disable track 0.
    p.setByAction(null, null, null, null, null, null, null, null, null);
    assertEquals(0, p.getSelected().length);
    assertFalse(rb[0].isEnabled());

    // Group mode with no data selects tracks 0 and 1 and sets the thin curve to -1.
    p.setByGroup(null, null, null, null, null, null, null, null, null);
    assertArrayEquals(new int[] {0, 1}, p.getSelected());
    assertEquals(-1, p.getThinCurve());

    // LAS data given again after the reset enables the first rb2nd button.
    p.setByAction(las, null, null, null, null, null, null, null, null);
    assertTrue(buttons(p, "rb2nd")[0].isEnabled());
  }

  private static JRadioButton[] buttons(sydazaAvailablePanel p, String sName) throws Exception
  {
    // getDeclaredField with setAccessible reads the private array by name; a renamed field fails
    // with NoSuchFieldException.
    Field f = sydazaAvailablePanel.class.getDeclaredField(sName);
    f.setAccessible(true);
    return (JRadioButton[]) f.get(p);
  }
}
