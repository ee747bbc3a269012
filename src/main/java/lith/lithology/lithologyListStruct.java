/*
 * A count and an array of lithology intervals; delete clears both.
 */
package lith.lithology;

public class lithologyListStruct
{
  public int iCount = 0;
  public lithologyStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
