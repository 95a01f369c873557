// Stand-in for the Facebook SDK's com.facebook.appevents.codeless.ViewIndexingTrigger: the shake listener the
// code implements.
package com.facebook.appevents.codeless;

public class ViewIndexingTrigger {

    public interface OnShakeListener {

        void onShake();
    }
}
