package kgs;

/**
 * The signed-in user of the survey's web applications; this program runs without one.
 */
public class kgsUserStruct
{
}
