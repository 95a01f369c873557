/*
 * An empty serializable type with no fields or methods.
 */
package episodes;

import java.io.Serializable;

public class MediaResponse implements Serializable {
}
