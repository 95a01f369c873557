package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stateless callbacks chosen by kind: the search screen's query filter (19) and the Appnext
 * rewarded video's end callback (16, 20).
 */
public final class g0_2 implements Predicate, OnVideoEnded {
    public final int a;

    public g0_2(int kind) {
        this.a = kind;
    }

    /**
     * Kind 19: only a non-empty query goes on to the search request.
     */
    @Override
    public final boolean test(Object query) {
        return !((String) query).isEmpty();
    }

    /**
     * Kinds 16 and 20: the end of the video needs nothing here; the reward follows from the ad's
     * close callback.
     */
    @Override
    public final void videoEnded() {
    }
}
