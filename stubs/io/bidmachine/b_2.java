// Stand-in for an internal class of BidMachine (io.bidmachine.b_2, a shrunk name; not served by the
// registries here) whose nested helper the program's merged callback class calls. The stand-in SDK
// never creates the objects involved, so the call does nothing.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class b_2 {

    public static class c_2 {

        public static void b(BMError error, AdProcessCallback callback) {
        }
    }
}
