// Stands in for ExoPlayer 2's com.google.android.exoplayer2.extractor.Extractor (not served here):
// what reads samples out of a container. Nothing is decoded here, so an extractor only names the
// format it was made for.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
