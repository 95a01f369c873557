// Stand-in for a class of myTarget (com.my.target.instreamads.InstreamAudioAd; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target.instreamads;

import com.my.target.r2_2;

public class InstreamAudioAd {

    public static void a(InstreamAudioAd ad, r2_2 section, String error) {
    }
}
