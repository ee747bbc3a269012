package horizon.strat;

public class stratListStruct
{
  /**
   * Only the first iCount slots of stItem are in use.
   */
  public int iCount = 0;
  public stratStruct stItem[] = null;

  public String sTOPS  = "";  // name of the tops source
  public String sTOPDR = "";  // depth reference of the tops
  public int    iSource = 0;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
