// Stands in for ExoPlayer 2's com.google.android.exoplayer2.util.MimeTypes (not served here): the
// subtitle formats the player side-loads.
package com.google.android.exoplayer2.util;

public final class MimeTypes {

    public static final String TEXT_VTT = "text/vtt";
    public static final String TEXT_SSA = "text/x-ssa";
    public static final String APPLICATION_SUBRIP = "application/x-subrip";

    private MimeTypes() {
    }
}
