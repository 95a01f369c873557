/*
 * A serializable type with no fields or methods, so its instances carry no data.
 */
package suggest;

import java.io.Serializable;

public class SuggestResponse implements Serializable {
}
