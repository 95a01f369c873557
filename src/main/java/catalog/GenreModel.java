/*
 * Serializable genre placeholder; it declares no fields of its own.
 */
package catalog;

import java.io.Serializable;

public class GenreModel implements Serializable {
}
