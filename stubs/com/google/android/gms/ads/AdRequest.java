// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (not served by the registries here).
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
