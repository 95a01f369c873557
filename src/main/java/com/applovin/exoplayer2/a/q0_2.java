/*
 * Provides static methods with empty bodies, each taking a b_2 listener followed by event
 * arguments. Calling any of them has no effect and returns at once. No state is kept and no
 * argument is read, so null listeners or arguments pass without error. Several are marked
 * @Deprecated, but they behave the same as the rest.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

public final class q0_2 {
    /**
     * Empty like every method here: the listener, event time and both data arguments are ignored.
     */
    public static void A(b_2 listener, b_2.a_2 eventTime, v_2 data, com.applovin.exoplayer2.c.h_2 extra) {
    }

    /**
     * The exception is neither rethrown nor recorded, so an error passed here is silently dropped.
     */
    public static void B(b_2 listener, b_2.a_2 eventTime, Exception e) {
    }

    public static void C(b_2 listener, b_2.a_2 eventTime, Object o, long l) {
    }

    public static void D(b_2 listener, b_2.a_2 eventTime, String s) {
    }

    @Deprecated
    public static void E(b_2 listener, b_2.a_2 eventTime, String s, long l) {
    }

    public static void F(b_2 listener, b_2.a_2 eventTime, String s, long l, long m) {
    }

    public static void G(b_2 listener, b_2.a_2 eventTime, boolean flag) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 eventTime, boolean flag, int i) {
    }

    /**
     * Unlike the others, it takes an an_2 source and b_2.b_3 data instead of an event time; it
     * still does nothing.
     */
    public static void I(b_2 listener, an_2 source, b_2.b_3 data) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void K(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    /**
     * Ignores the int and both long values; no range on them is checked.
     */
    public static void L(b_2 listener, b_2.a_2 eventTime, int i, long l, long m) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 eventTime, int i, e_2 data) {
    }

    public static void N(b_2 listener, b_2.a_2 eventTime, e_2 data) {
    }

    /**
     * Ignores the j_2 and m_2 pair, the same pair p_2 carries to its own helpers.
     */
    public static void O(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 data, m_2 extra) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 eventTime, v_2 data) {
    }

    public static void Q(b_2 listener, b_2.a_2 eventTime, v_2 data, com.applovin.exoplayer2.c.h_2 extra) {
    }

    /**
     * As with B, the exception is discarded without being thrown or logged.
     */
    public static void R(b_2 listener, b_2.a_2 eventTime, Exception e) {
    }

    public static void S(b_2 listener, b_2.a_2 eventTime, String s) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 eventTime, String s, long l) {
    }

    public static void U(b_2 listener, b_2.a_2 eventTime, String s, long l, long m) {
    }

    public static void V(b_2 listener, b_2.a_2 eventTime, boolean flag) {
    }

    /**
     * Not deprecated, unlike H with the same parameter list, yet equally empty.
     */
    public static void W(b_2 listener, b_2.a_2 eventTime, boolean flag, int i) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void Z(b_2 listener, b_2.a_2 eventTime, e_2 data) {
    }

    /**
     * Deprecated and empty: any call, even with nulls, returns without reading the listener or
     * event time.
     */
    @Deprecated
    public static void a(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 data, m_2 extra) {
    }

    public static void b(b_2 listener, b_2.a_2 eventTime, float f) {
    }

    public static void b0(b_2 listener, b_2.a_2 eventTime, Exception e) {
    }

    public static void c(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void c0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
    }

    public static void d(b_2 listener, b_2.a_2 eventTime, int i, int j) {
    }

    public static void d0(b_2 listener, b_2.a_2 eventTime) {
    }

    /**
     * Deprecated and empty; the three ints and the float are never read, so none has a checked
     * range.
     */
    @Deprecated
    public static void e(b_2 listener, b_2.a_2 eventTime, int i, int j, int k, float f) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void f(b_2 listener, b_2.a_2 eventTime, int i, long l) {
    }

    public static void f0(b_2 listener, b_2.a_2 eventTime, e_2 data) {
    }

    public static void g(b_2 listener, b_2.a_2 eventTime, int i, long l, long m) {
    }

    /**
     * Another exception sink with an empty body, so the exception is lost here.
     */
    public static void g0(b_2 listener, b_2.a_2 eventTime, Exception e) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 eventTime, int i, e_2 data) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 eventTime, int i, v_2 data) {
    }

    public static void i0(b_2 listener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 eventTime, int i, String s, long l) {
    }

    public static void j0(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void k(b_2 listener, b_2.a_2 eventTime, long l) {
    }

    public static void k0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
    }

    public static void l(b_2 listener, b_2.a_2 eventTime, long l, int i) {
    }

    public static void l0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void m(b_2 listener, b_2.a_2 eventTime, ab_2 data, int i) {
    }

    public static void m0(b_2 listener, b_2.a_2 eventTime, int i) {
    }

    public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 data) {
    }

    public static void n0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void o(b_2 listener, b_2.a_2 eventTime, ak_2 data) {
    }

    public static void o0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void p(b_2 listener, b_2.a_2 eventTime, am_2 data) {
    }

    public static void q(b_2 listener, b_2.a_2 eventTime, an_2.a_2 data) {
    }

    /**
     * Takes two an_2.e_2 values and an int, and reads none of them.
     */
    public static void r(b_2 listener, b_2.a_2 eventTime, an_2.e_2 data, an_2.e_2 extra, int i) {
    }

    public static void s(b_2 listener, b_2.a_2 eventTime, e_2 data) {
    }

    public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 data) {
    }

    public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 data, com.applovin.exoplayer2.j.h_2 extra) {
    }

    public static void v(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 data, m_2 extra) {
    }

    /**
     * Receives an IOException and a flag but neither rethrows nor stores the exception, so a load
     * error reported here disappears.
     */
    public static void w(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 data, m_2 extra, IOException e, boolean flag) {
    }

    public static void x(b_2 listener, b_2.a_2 eventTime, m_2 data) {
    }

    /**
     * Takes an m.o_2 value and ignores it.
     */
    public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 data) {
    }

    /**
     * Deprecated and empty; the v_2 argument is never touched.
     */
    @Deprecated
    public static void z(b_2 listener, b_2.a_2 eventTime, v_2 data) {
    }
}
