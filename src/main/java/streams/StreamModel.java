/*
 * A serializable type with no fields or methods, so its instances carry no data.
 */
package streams;

import java.io.Serializable;

public class StreamModel implements Serializable {
}
