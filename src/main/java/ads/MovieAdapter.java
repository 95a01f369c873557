/*
 * An empty class with no members, so nothing here runs.
 */
package ads;

public class MovieAdapter {
}
