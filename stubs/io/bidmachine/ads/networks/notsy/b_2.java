// Stand-in for an internal class of BidMachine (io.bidmachine.ads.networks.notsy.b_2, a shrunk name;
// not served by the registries here) whose deferred step the program's merged runnable calls. The
// stand-in SDK never creates these objects, so the step does nothing.
package io.bidmachine.ads.networks.notsy;

public class b_2 {

    public static void a(b_2 target) {
    }
}
