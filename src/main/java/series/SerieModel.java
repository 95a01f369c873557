/*
 * An empty Serializable type that holds no fields and defines no behaviour.
 */
package series;

import java.io.Serializable;

public class SerieModel implements Serializable {
}
