/*
 * Copies lists and single records of LAS file metadata, moves a list by copying it and then
 * deleting the source, and prints a list to standard output with one line per file.
 */
package cmn;

public class cmnLASFileUtility 
{
  /**
   * Returns null, not an empty list, when the source is null or holds no items; otherwise each
   * item is copied through copy.
   */
  public static cmnLASFileListStruct copyList(cmnLASFileListStruct stFrom)
	{
	  cmnLASFileListStruct stTo = null;
		
    if (stFrom != null && stFrom.iCount > 0)
		{
		  stTo = new cmnLASFileListStruct();
      
      stTo.iCount = stFrom.iCount;
		  stTo.stItem = new cmnLASFileStruct[stFrom.iCount];
			
			for (int i=0; i<stFrom.iCount; i++)
			{
				stTo.stItem[i] = copy(stFrom.stItem[i]);
			}
		}
  
    return stTo;
  }

  /**
   * Copies through copyList and then calls delete on the source. Setting stFrom to null changes
   * only the local variable, so the caller still holds the deleted list. An empty source yields
   * null but is still deleted.
   */
  public static cmnLASFileListStruct transfer(cmnLASFileListStruct stFrom)
	{
	  cmnLASFileListStruct stTo=null;
		
    if (stFrom != null)
		{
      stTo = copyList(stFrom);
			stFrom.delete();
			stFrom=null;
    }
  
    return stTo;
  }

  public static cmnLASFileStruct copy(cmnLASFileStruct stFrom)
	{
	  cmnLASFileStruct stTo;

		stTo = new cmnLASFileStruct();
		
		// A null source yields a new default struct, so the result is never null.
		if (stFrom != null)
		{
			stTo.sKID = new String(stFrom.sKID);
			stTo.sWellKID = new String(stFrom.sWellKID);

			stTo.iType = stFrom.iType;
  
      stTo.sDirectory = new String(stFrom.sDirectory);
			stTo.sFilename = new String(stFrom.sFilename);
      
      stTo.sVersion = new String(stFrom.sVersion);
      stTo.dNull = stFrom.dNull;
			
			stTo.depthStart = stFrom.depthStart;
			stTo.depthEnd   = stFrom.depthEnd;
			stTo.depthStep  = stFrom.depthStep;
			stTo.iProprietary = stFrom.iProprietary;

		  if (stFrom.iLog != null)
			{
				// Copies exactly twelve log entries into a new array.
				stTo.iLog = new int[12];
        for (int i=0; i<stTo.iLog.length; i++)
        {
          if (i < 12)
				    stTo.iLog[i]  = stFrom.iLog[i];
        }
				
			}
		}
  
    return stTo;
  }

  public static void print(cmnLASFileListStruct stList)
  {
    if (stList != null)
    {
      for (int i = 0; i < stList.iCount; i++)
      {
        System.out.println(stList.stItem[i].iType 
                    +" "+stList.stItem[i].sDirectory 
                    +" ."+stList.stItem[i].sFilename 
                    +" : "+stList.stItem[i].sVersion 
                    +" "+stList.stItem[i].dNull 
                    +" "+stList.stItem[i].depthStart 
                    +" "+stList.stItem[i].depthEnd 
                    +" "+stList.stItem[i].depthStep);
      }
    }
  }
}
