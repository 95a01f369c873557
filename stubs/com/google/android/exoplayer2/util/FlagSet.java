// Stands in for ExoPlayer 2's com.google.android.exoplayer2.util.FlagSet (not served here): the set
// of event flags raised since listeners were last told.
package com.google.android.exoplayer2.util;

import java.util.ArrayList;
import java.util.List;

public final class FlagSet {

    private final List<Integer> flags;

    public FlagSet(List<Integer> flags) {
        this.flags = new ArrayList<>(flags);
    }

    public boolean contains(int flag) {
        return flags.contains(flag);
    }

    public int size() {
        return flags.size();
    }

    public int get(int index) {
        return flags.get(index);
    }
}
