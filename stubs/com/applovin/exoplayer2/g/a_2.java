// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: stream metadata. Callers only pass it along, so it has no members.
package com.applovin.exoplayer2.g;

public class a_2 {
}
