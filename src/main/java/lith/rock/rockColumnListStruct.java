/*
 * Holds iCount rock-column intervals in stItem; delete clears entries and resets the count.
 */
package lith.rock;

public class rockColumnListStruct
{
  public int iCount = 0;
  public rockColumnStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
