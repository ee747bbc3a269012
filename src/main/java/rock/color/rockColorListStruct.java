/*
 * Rock colour intervals from rockColorUtility.parse; only the first iCount slots are filled.
 */
package rock.color;

public class rockColorListStruct
{
  public int iCount = 0;
  public rockColorStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
