// Stand-in for an internal class of Appodeal (com.appodeal.ads.u1_2, a shrunk name; not served by the
// registries here) whose deferred step the program's merged runnable calls. The stand-in SDK keeps
// no such internal state, so the step does nothing.
package com.appodeal.ads;

public class u1_2 {

    public static void a(u1_2 target) {
    }
}
