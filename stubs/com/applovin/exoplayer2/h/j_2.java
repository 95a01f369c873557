// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: a load event. Callers only pass it along, so it has no members.
package com.applovin.exoplayer2.h;

public class j_2 {
}
