// Stand-in for an internal class of myTarget (com.my.target.k6_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.target;

public class k6_2 extends o_2 {
}
