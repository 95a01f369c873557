// Stand-in for a class of myTarget (com.my.target.nativeads.NativeBannerAd; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target.nativeads;

import com.my.target.a6_2;

public class NativeBannerAd {

    public static void a(NativeBannerAd ad, a6_2 section, String error) {
    }
}
