// Stands in for ExoPlayer 2's com.google.android.exoplayer2.extractor.ExtractorsFactory (not served
// here): makes the extractors tried on a stream; the form with the URI and response headers falls
// back to the plain one, as in ExoPlayer.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {

    Extractor[] createExtractors();

    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return b_2.a(this, uri, responseHeaders);
    }
}
