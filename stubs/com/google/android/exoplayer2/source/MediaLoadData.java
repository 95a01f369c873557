// Stands in for ExoPlayer 2's com.google.android.exoplayer2.source.MediaLoadData (not served
// here): the kind of media a load was for. Callers only pass it along.
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
}
