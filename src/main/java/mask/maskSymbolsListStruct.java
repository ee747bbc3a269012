/*
 * Holds iCount mask symbols in stItem; delete clears entries and resets the count.
 */
package mask;

public class maskSymbolsListStruct
{
  public int iCount = 0;
  public maskSymbolsStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
