package horizon.bio;

/**
 * A biostratigraphic unit: a fossil (thesaurus id) and the ICS units of its first and last
 * occurrence.
 */
public class bioStratStruct
{
  public String sKEY    = "0";
  public String sName   = "";   // species
  public String sFossilID = "";  // fossil thesaurus id
  public String sFrom   = "";   // ICS unit of first occurrence
  public String sTo     = "";   // ICS unit of last occurrence
  /**
   * Both stay -1 when the name is not found in the ICS list.
   */
  public int    iFrom   = -1;   // index of sFrom in the ICS list
  public int    iTo     = -1;   // index of sTo in the ICS list
}
