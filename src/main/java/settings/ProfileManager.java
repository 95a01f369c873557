/*
 * An empty Serializable type that holds no fields and defines no behaviour.
 */
package settings;

import java.io.Serializable;

public class ProfileManager implements Serializable {
}
