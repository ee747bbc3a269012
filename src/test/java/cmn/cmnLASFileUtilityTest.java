/*
 * Tests copying and transferring LAS file lists on the one-item list built by list(). copyList
 * must give new items with equal fields, and null for an empty list. transfer must move the items
 * to a new list and leave the source with no items and a zero count.
 */
package cmn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class cmnLASFileUtilityTest
{
  private static cmnLASFileListStruct list()
  {
    cmnLASFileListStruct st = new cmnLASFileListStruct();
    st.iCount = 1;
    st.stItem = new cmnLASFileStruct[] {new cmnLASFileStruct()};
    st.stItem[0].sKID = "101";
    st.stItem[0].sFilename = "well.las";
    st.stItem[0].depthEnd = 2500.0;
    st.stItem[0].iLog = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    return st;
  }

  @Test
  public void copyListCopiesEachItem()
  {
    cmnLASFileListStruct st = list();
    cmnLASFileListStruct stCopy = cmnLASFileUtility.copyList(st);

    assertEquals(1, stCopy.iCount);
    assertNotSame(st.stItem[0], stCopy.stItem[0]);
    assertEquals("101", stCopy.stItem[0].sKID);
    assertEquals("well.las", stCopy.stItem[0].sFilename);
    assertEquals(2500.0, stCopy.stItem[0].depthEnd, 0.0);
    assertArrayEquals(st.stItem[0].iLog, stCopy.stItem[0].iLog);
    // A new list has iCount 0, so null is the expected copy of empty input.
    assertNull(cmnLASFileUtility.copyList(new cmnLASFileListStruct()));
  }

  @Test
  public void transferEmptiesTheSource()
  {
    cmnLASFileListStruct st = list();
    cmnLASFileListStruct stTo = cmnLASFileUtility.transfer(st);

    assertEquals("101", stTo.stItem[0].sKID);
    assertEquals(0, st.iCount);
    assertNull(st.stItem);
  }
}
