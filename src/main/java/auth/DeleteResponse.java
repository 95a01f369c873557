/*
 * Declares no fields, so parsing a delete reply into it keeps no data.
 */
package auth;

import java.io.Serializable;

public class DeleteResponse implements Serializable {
}
