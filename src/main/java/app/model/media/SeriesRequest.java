/*
 * A Serializable type with no fields or methods of its own.
 */
package app.model.media;

import java.io.Serializable;

public class SeriesRequest implements Serializable {
}
