// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: the analytics listener, with its event time (a_2) and event set (b_3). Callers only pass it
// along, so it has no members.
package com.applovin.exoplayer2.a;

public interface b_2 {

    class a_2 {
    }

    class b_3 {
    }
}
