/*
 * Declares no fields, so a rating reply parsed into it keeps nothing.
 */
package auth;

import java.io.Serializable;

public class RatingResponse implements Serializable {
}
