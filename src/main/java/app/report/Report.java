package app.report;

import app.model.report.ReportResponse;

/** The server's answer to a report; the episode report's observer (ReportSentObserver) reads it as a ReportResponse. */
public class Report extends ReportResponse {
}
