package parse;

import java.util.LinkedHashSet;

/**
 * Finds thesaurus words in a description.
 */
public class parseUtility
{
  /**
   * True when sWord appears in sText as a whole word (or words), ignoring case.
   */
  public static boolean contains(String sText, String sWord)
  {
    return (indexOf(sText, sWord) > -1);
  }

  /**
   * Position of the first whole-word, case-insensitive occurrence of sWord in sText, -1 if none.
   */
  public static int indexOf(String sText, String sWord)
  {
    // An empty word would match everywhere, so it never matches.
    if ((sText == null) || (sWord == null) || (sWord.length() == 0))
      return (-1);

    // Positions refer to the lower-cased text, which lines up with sText only when lowering keeps
    // its length.
    String sT = sText.toLowerCase();
    String sW = sWord.toLowerCase();
    int    i  = sT.indexOf(sW);

    while (i > -1)
    {
      int j = i + sW.length();
      // Only letters and digits break a match. For example, "sand" matches "sand," and "sand-rich"
      // but not "sandstone".
      if (((i == 0) || !Character.isLetterOrDigit(sT.charAt(i-1))) &&
          ((j == sT.length()) || !Character.isLetterOrDigit(sT.charAt(j))))
        return (i);
      // The search resumes one past i, so a later whole-word match is still found after a partial
      // one.
      i = sT.indexOf(sW, i+1);
    }

    return (-1);
  }

  /**
   * The ids of all thesaurus entries with a word in sText, in thesaurus order and without
   * duplicates; empty when none.
   */
  public static String[] getIDs(String sText, parseListStruct stThesaurus)
  {
    // Keeps first-seen order and drops repeats, so an entry matching several words is listed once.
    LinkedHashSet<String> ids = new LinkedHashSet<String>();

    for (int i=0; (stThesaurus != null) && (i<stThesaurus.iCount); i++)
    {
      parseStruct st = stThesaurus.stItem[i];
      for (int j=0; (st.sWords != null) && (j<st.sWords.length); j++)
      {
        if (contains(sText, st.sWords[j]))
          ids.add(st.sID);
      }
    }

    return (ids.toArray(new String[0]));
  }
}
