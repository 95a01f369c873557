/*
 * Serializable type without fields or methods; its instances hold no state.
 */
package links;

import java.io.Serializable;

public class LinkModel implements Serializable {
}
