/*
 * An empty serializable type with no fields or methods.
 */
package entities;

import java.io.Serializable;

public class Serie implements Serializable {
}
