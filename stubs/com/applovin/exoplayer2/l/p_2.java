// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: its listener set, with the event sent to one listener (a_2) and the one sent to each
// listener after a round of events, with the flags of the events sent (b_2).
package com.applovin.exoplayer2.l;

public final class p_2 {

    private p_2() {
    }

    /** An event sent to one listener. */
    public interface a_2<T> {
        void invoke(T listener);
    }

    /** Sent to each listener after a round of events, with the flags of the events sent. */
    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
