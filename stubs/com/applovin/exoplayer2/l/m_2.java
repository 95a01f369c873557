// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: the set of event flags raised since the listeners were last told. Callers only pass it
// along, so it has no members.
package com.applovin.exoplayer2.l;

public class m_2 {
}
