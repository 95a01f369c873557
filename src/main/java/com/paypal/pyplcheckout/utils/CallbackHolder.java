/*
 * Holds, in final fields set once by the constructor, an integer code, an index, a tag and a
 * one-argument callback as one MenuSheet entry.
 */
package com.paypal.pyplcheckout.utils;

import menus.MenuSheet;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder implements MenuSheet.Entry {
    public final int code;
    public final int index;
    public final String tag;
    public final Function1 callback;

    public CallbackHolder(int code, int index, String tag, Function1 callback) {
        this.code = code;
        this.index = index;
        this.tag = tag;
        this.callback = callback;
    }
}
