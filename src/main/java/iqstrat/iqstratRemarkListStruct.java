/*
 * Holds described intervals in stItem with iCount slots filled, plus the depth range they span;
 * delete clears the items but leaves that range.
 */
package iqstrat;

public class iqstratRemarkListStruct
{
  public int iCount = 0;
  public iqstratRemarkStruct stItem[] = null;

  // depth range spanned by all remarks
  public double depthStart = 0.0;
  public double depthEnd   = 0.0;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
