/*
 * Declares no fields, so it carries no data beyond being Serializable.
 */
package credits;

import java.io.Serializable;

public class CreditsResponse implements Serializable {
}
