/*
 * A counted array of biostratigraphic units; delete() clears entries, array and count.
 */
package horizon.bio;

public class bioStratListStruct
{
  public int iCount = 0;
  public bioStratStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
