package com.facebook.internal;

import android.view.View;

import com.sellevan.ui.streaming.StreamingetailsActivity;

/**
 * Kind 12: the stream screen's back button leaves the screen as the system back does.
 */
public final class l_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public l_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.a;
        activity.onBackPressed();
    }
}
