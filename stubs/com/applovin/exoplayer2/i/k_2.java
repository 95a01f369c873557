// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: a subtitle decoder's output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
