/*
 * Holds a count and an array of sedimentary intervals; delete clears both.
 */
package rock.sedimentary;

public class sedimentaryListStruct
{
  public int iCount = 0;
  public sedimentaryStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
