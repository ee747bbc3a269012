/*
 * A counted array of LAS file records; delete() clears entries, array and count.
 */
package cmn;

public class cmnLASFileListStruct
{
  public int              iCount   = 0;
  public cmnLASFileStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
