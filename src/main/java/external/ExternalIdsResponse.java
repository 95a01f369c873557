/*
 * An empty serializable type with no fields or methods.
 */
package external;

import java.io.Serializable;

public class ExternalIdsResponse implements Serializable {
}
