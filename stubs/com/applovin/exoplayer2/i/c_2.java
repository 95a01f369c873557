// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: a subtitle decoder, which keeps the output buffers handed back to it for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class c_2 {

    /** The output buffers free for the next decoded subtitle. */
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    /** decoder takes buffer back. */
    public static void a(c_2 decoder, k_2 buffer) {
        decoder.availableOutputBuffers.add(buffer);
    }
}
