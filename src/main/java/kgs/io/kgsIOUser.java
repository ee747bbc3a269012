package kgs.io;

/**
* The user's local settings.
*/
public class kgsIOUser {
  /**
  * @return the user's home directory
  */
  public static String getHomeDir() {
    // Null when the user.home property is not set.
    return System.getProperty( "user.home" );
  }
}
