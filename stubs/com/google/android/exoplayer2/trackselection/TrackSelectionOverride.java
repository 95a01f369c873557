// Stands in for ExoPlayer 2's com.google.android.exoplayer2.trackselection.TrackSelectionOverride
// (not served here): the tracks of one group chosen by hand in place of the player's own choice.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {

    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        for (int index : trackIndices) {
            if (index < 0 || index >= mediaTrackGroup.length) {
                throw new IndexOutOfBoundsException();
            }
        }
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }

    public int getType() {
        return mediaTrackGroup.type;
    }
}
