// Stands in for ExoPlayer 2's ExtractorsFactory default method body, under the shrunk name the
// program calls (com.google.android.exoplayer2.extractor.b_2; not served here): the URI and
// response headers are not used, and the plain extractors are made.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class b_2 {

    private b_2() {
    }

    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
