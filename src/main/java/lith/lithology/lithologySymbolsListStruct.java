/*
 * A count and an array of lithology symbols; delete clears both.
 */
package lith.lithology;

public class lithologySymbolsListStruct
{
  public int iCount = 0;
  public lithologySymbolsStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
