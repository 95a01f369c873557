// Stand-in for an internal class of Appodeal (com.appodeal.ads.utils.q_2, a shrunk name; not served by
// the registries here): the program's merged runnable calls its nested handler's onHandled.
package com.appodeal.ads.utils;

public class q_2 {

    public interface b_2 {

        void onHandled();
    }
}
