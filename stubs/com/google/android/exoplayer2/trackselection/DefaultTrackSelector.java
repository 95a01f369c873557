// Stands in for ExoPlayer 2's com.google.android.exoplayer2.trackselection.DefaultTrackSelector
// (not served here): what the program's code uses of it, the factory of the candidate tracks of a
// group (TrackInfo.Factory), its parameters, and, under its shrunk name c, the body of the factory
// for video tracks: one candidate per track of the group that the renderer supports.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {

    /** Format support flag: the renderer can play the track. */
    static final int FORMAT_HANDLED = 4;

    /** The parameters tracks are chosen with. */
    public static class Parameters {
    }

    /** One candidate track: its group and index in it. */
    public static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;

        public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
        }

        /** Makes the candidates of one track group. */
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    public static List<TrackInfo> c(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex,
            TrackGroup trackGroup, int[] formatSupports) {
        List<TrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            if ((formatSupports[i] & 7) == FORMAT_HANDLED) {
                infos.add(new TrackInfo(rendererIndex, trackGroup, i));
            }
        }
        return infos;
    }
}
