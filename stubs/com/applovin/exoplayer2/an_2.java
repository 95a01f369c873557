// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: the player, with its command set (a_2) and a playback position (e_2). Callers only pass it
// along, so it has no members.
package com.applovin.exoplayer2;

public interface an_2 {

    class a_2 {
    }

    class e_2 {
    }
}
