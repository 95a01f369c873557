/*
 * An empty Serializable type that holds no fields and defines no behaviour.
 */
package servers;

import java.io.Serializable;

public class ServerModel implements Serializable {
}
