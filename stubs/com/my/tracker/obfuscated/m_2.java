// Stand-in for an internal class of myTracker (com.my.tracker.obfuscated.m_2; not served by the registries here) that the
// program's merged callback classes implement or call. The stand-in SDK never creates these
// objects, so the calls that reach them do nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class m_2 {

    public interface b_2 {

        void a(List list);
    }
}
