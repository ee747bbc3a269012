package cmn;

public class cmnString
{
  /**
   * True when the text parses as a number; null and empty text are not numeric.
   */
  public static boolean isNumeric(String str)
  {
    if (str == null || str.trim().length() == 0)
      return false;

    try {
      // The parsed value is only a test here and is discarded.
      Double.parseDouble(str.trim());
    } catch (NumberFormatException e) {
      return false;
    }

    return true;
  }

  /**
   * Returns 0.0 when the text is not numeric.
   */
  public static double stringToDouble(String str)
  {
    if (!isNumeric(str))
      return 0.0;

    return Double.parseDouble(str.trim());
  }

  /**
   * Returns 0 when the text is not numeric; a decimal value is truncated.
   */
  public static int stringToInt(String str)
  {
    // The cast truncates toward zero, so "-2.7" gives -2.
    return (int) stringToDouble(str);
  }

  /**
   * A key unique within this run: the time in milliseconds and a counter.
   */
  private static int iUnique = 0;

  public static synchronized String UniqueName()
  {
    // The counter keeps two keys distinct when they fall in the same millisecond. synchronized
    // keeps two threads from taking the same counter value.
    iUnique++;
    return new String(System.currentTimeMillis() + "_" + iUnique);
  }
}
