// Stand-in for an internal class of myTracker (com.my.tracker.obfuscated.a_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.tracker.obfuscated;

public class a_2 {

    public static void c(a_2 target) {
    }
}
