package com.solretix.core;

import java.util.Date;

/**
 * The registry's adapter for Date: a parsed number is taken as milliseconds since the epoch, a
 * Date stays as it is.
 */
public final class DateAdapter extends android.support.v4.media.d_2 {

    public static final DateAdapter INSTANCE = new DateAdapter();

    private DateAdapter() {
        super(null);
    }

    @Override
    public Object convert(Object value) {
        if (value == null || value instanceof Date) {
            return value;
        }
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        throw new IllegalArgumentException("Not a date: " + value);
    }
}
