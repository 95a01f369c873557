// Stand-in for Audience Network's com.facebook.ads.Ad (not served by the registries here).
package com.facebook.ads;

public interface Ad {
}
