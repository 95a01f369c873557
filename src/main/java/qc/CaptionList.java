/*
 * A serializable type with no declared fields or methods, so it holds nothing.
 */
package qc;

import java.io.Serializable;

public class CaptionList implements Serializable {
}
