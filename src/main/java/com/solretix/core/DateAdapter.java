package com.solretix.core;

/** The registry's adapter for Date. */
public final class DateAdapter extends android.support.v4.media.d_2 {

    public static final DateAdapter INSTANCE = new DateAdapter();

    private DateAdapter() {
        super(null);
    }
}
