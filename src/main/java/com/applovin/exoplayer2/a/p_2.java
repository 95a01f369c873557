/*
 * Holds an event time, a j_2 info object and an m_2 data object, and on each invoke passes all
 * three with the given listener to a static helper on a_2: case 0 calls r, and any other number
 * calls L.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final com.applovin.exoplayer2.h.j_2 e;
    public final m_2 f;

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.r(this.d, this.e, this.f, (b_2) obj);
                return;
            default:
                a_2.L(this.d, this.e, this.f, (b_2) obj);
                return;
        }
    }

    public p_2(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 info, m_2 data, int i) {
        this.c = i;
        this.d = eventTime;
        this.e = info;
        this.f = data;
    }
}
