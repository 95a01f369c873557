package com.applovin.exoplayer2.e.b;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Kind 23: the episode screen's Appnext rewarded video end callback. The episode plays from the
 * close callback, so the end of the video needs nothing here.
 */
public final class d_2 implements OnVideoEnded {
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }

    @Override
    public final void videoEnded() {
    }
}
