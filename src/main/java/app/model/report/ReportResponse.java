/*
 * A Serializable type that declares no fields or methods.
 */
package app.model.report;

import java.io.Serializable;

public class ReportResponse implements Serializable {
}
