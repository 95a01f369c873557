// Stand-in for an internal class of myTarget (com.my.target.s9_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

public class s9_2 {

    public static void a(s9_2 target, String value) {
    }
}
