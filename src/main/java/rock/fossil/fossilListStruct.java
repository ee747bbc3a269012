/*
 * Fossil intervals from fossilUtility.parse, which trims stItem to iCount entries.
 */
package rock.fossil;

public class fossilListStruct
{
  public int iCount = 0;
  public fossilStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
