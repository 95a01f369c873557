// Stand-in for an internal class of Appodeal (com.appodeal.ads.l2_2, a shrunk name; not served by the
// registries here) whose deferred step the program's merged runnable calls. The stand-in SDK keeps
// no such internal state, so the step does nothing.
package com.appodeal.ads;

public class l2_2 {

    public void f() {
    }
}
