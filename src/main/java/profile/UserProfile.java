/*
 * An empty serializable type declaring no fields or methods of its own.
 */
package profile;

import java.io.Serializable;

public class UserProfile implements Serializable {
}
