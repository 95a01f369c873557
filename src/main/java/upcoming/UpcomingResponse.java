/*
 * An empty response type that can be serialized; it declares no fields or methods of its own.
 */
package upcoming;

import java.io.Serializable;

public class UpcomingResponse implements Serializable {
}
