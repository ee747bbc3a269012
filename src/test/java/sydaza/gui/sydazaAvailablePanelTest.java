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
    p.setByAction(las, null, null, null, null, null, null, null, null);

    Field f = sydazaAvailablePanel.class.getDeclaredField("rb");
    f.setAccessible(true);
    JRadioButton rb[] = (JRadioButton[]) f.get(p);

    int iOn[] = {0, 1, 8, 9, 21, 23, 25, 50};
    for (int i=0; i<iOn.length; i++)
      assertTrue("track " + iOn[i], rb[iOn[i]].isEnabled());
    for (int t=2; t<=7; t++)
      assertFalse("track " + t, rb[t].isEnabled());
    assertFalse(rb[22].isEnabled());

    assertArrayEquals(new int[] {0, 1, 9, 21, 23, 25}, p.getSelected());
    assertEquals(0, p.getThinCurve());
  }
}
