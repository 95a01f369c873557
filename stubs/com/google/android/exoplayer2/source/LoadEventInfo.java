// Stands in for ExoPlayer 2's com.google.android.exoplayer2.source.LoadEventInfo (not served here):
// what was loaded, from where and how many bytes. Callers only pass it along.
package com.google.android.exoplayer2.source;

public final class LoadEventInfo {
}
