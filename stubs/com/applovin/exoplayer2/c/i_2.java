// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: a decoder's output buffer, which its owner (a_2) takes back once the buffer is used.
package com.applovin.exoplayer2.c;

public class i_2 {

    /** The owner a used output buffer is handed back to. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
