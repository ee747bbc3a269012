/*
 * A counted array of the data of each well in the cross section; delete releases every entry.
 */
package sydaza;

public class sydazaDataListStruct
{
  public int iCount = 0;
  public sydazaDataStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
