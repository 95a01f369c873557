/*
 * A Spinner whose setItem builds a fresh ArrayAdapter over the given items with the platform's
 * simple spinner layouts, so each call replaces the whole previous list.
 */
package com.sellevan.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

/** A spinner filled from a list of items (seasons, tracks), shown by their toString(). */
public class SeasonSpinner extends Spinner {

    public SeasonSpinner(Context context) {
        super(context);
    }

    public SeasonSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<?> items) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A null list throws here, and an empty one leaves the spinner with no entries.
        adapter.addAll(items);
        setAdapter(adapter);
    }
}
