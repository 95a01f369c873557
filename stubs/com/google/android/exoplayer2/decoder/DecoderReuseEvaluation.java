// Stands in for ExoPlayer 2's com.google.android.exoplayer2.decoder.DecoderReuseEvaluation (not
// served here): whether a decoder could be kept for a new format. Callers only pass it along.
package com.google.android.exoplayer2.decoder;

public final class DecoderReuseEvaluation {
}
