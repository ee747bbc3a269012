/*
 * Holds well headers in stItem with iCount slots filled; delete clears them and resets the count.
 */
package iqstrat;

public class iqstratHeadersListStruct
{
  public int iCount = 0;
  public iqstratHeadersStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
