/*
 * Member-less Serializable type; instances carry no data of their own.
 */
package links;

import java.io.Serializable;

public class TrailerModel implements Serializable {
}
