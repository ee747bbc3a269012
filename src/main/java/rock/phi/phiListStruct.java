/*
 * Porosity intervals from phiUtility.parse, which trims stItem to iCount entries.
 */
package rock.phi;

public class phiListStruct
{
  public int iCount = 0;
  public phiStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
