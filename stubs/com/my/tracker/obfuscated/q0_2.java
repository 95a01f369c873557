// Stand-in for an internal class of myTracker (com.my.tracker.obfuscated.q0_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class q0_2 {

    public void b(List list) {
    }
}
