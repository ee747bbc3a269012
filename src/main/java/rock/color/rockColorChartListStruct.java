/*
 * Entries of one colour chart, counted by iCount, as filled by ReadColorChartXML.
 */
package rock.color;

public class rockColorChartListStruct
{
  public int iCount = 0;
  public rockColorChartStruct stItem[] = null;

  public void delete()
  {
    for (int i=0; i<iCount; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
