// Stand-in for ACRA's org.acra.ReportField (the code also calls ACRA's shrunk logger, which the served ACRA does
// not carry): the keys of a crash report. The code only uses the type; ACRA is not set up in this build.
package org.acra;

public enum ReportField {
}
