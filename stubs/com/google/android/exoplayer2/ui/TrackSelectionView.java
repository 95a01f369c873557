// Stands in for ExoPlayer 2's com.google.android.exoplayer2.ui.TrackSelectionView (not served
// here): a list of the tracks of some track groups, with an optional "none" row, where tapping a
// track chooses it (an override of its group) and tapping "none" turns the type off; each change is
// reported to the listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackSelectionView extends LinearLayout {

    /** Told of each change of the selection. */
    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides);
    }

    private final List<Tracks.Group> trackGroups = new ArrayList<>();
    private final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();
    private boolean showDisableOption;
    private boolean allowMultipleOverrides;
    private boolean allowAdaptiveSelections;
    private boolean isDisabled;
    private TrackSelectionListener listener;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setShowDisableOption(boolean showDisableOption) {
        this.showDisableOption = showDisableOption;
        updateViews();
    }

    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        this.allowMultipleOverrides = allowMultipleOverrides;
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }

    public void init(List<Tracks.Group> trackGroups, boolean isDisabled,
            Map<TrackGroup, TrackSelectionOverride> overrides, Comparator<Format> trackFormatComparator,
            TrackSelectionListener listener) {
        this.trackGroups.clear();
        if (trackGroups != null) {
            this.trackGroups.addAll(trackGroups);
        }
        this.isDisabled = isDisabled;
        this.overrides.clear();
        if (overrides != null) {
            this.overrides.putAll(overrides);
        }
        this.listener = listener;
        updateViews();
    }

    public boolean getIsDisabled() {
        return isDisabled;
    }

    public Map<TrackGroup, TrackSelectionOverride> getOverrides() {
        return Collections.unmodifiableMap(overrides);
    }

    private void updateViews() {
        removeAllViews();
        if (showDisableOption) {
            CheckedTextView disableView = new CheckedTextView(getContext());
            disableView.setText("None");
            disableView.setChecked(isDisabled);
            disableView.setOnClickListener(v -> {
                isDisabled = true;
                overrides.clear();
                changed();
            });
            addView(disableView);
        }
        for (Tracks.Group group : trackGroups) {
            for (int i = 0; i < group.length; i++) {
                final int trackIndex = i;
                Format format = group.getTrackFormat(i);
                CheckedTextView trackView = new CheckedTextView(getContext());
                trackView.setText(format.label != null ? format.label
                        : format.height != Format.NO_VALUE ? format.height + "p"
                        : format.language != null ? format.language : String.valueOf(i + 1));
                TrackSelectionOverride override = overrides.get(group.getMediaTrackGroup());
                trackView.setChecked(!isDisabled && override != null && override.trackIndices.contains(i));
                trackView.setOnClickListener(v -> onTrackClicked(group, trackIndex));
                addView(trackView);
            }
        }
    }

    private void onTrackClicked(Tracks.Group group, int trackIndex) {
        isDisabled = false;
        TrackGroup mediaGroup = group.getMediaTrackGroup();
        TrackSelectionOverride current = overrides.get(mediaGroup);
        List<Integer> indices = new ArrayList<>();
        if (current != null && (allowMultipleOverrides || allowAdaptiveSelections)) {
            indices.addAll(current.trackIndices);
        }
        if (indices.contains(trackIndex)) {
            indices.remove(Integer.valueOf(trackIndex));
        } else {
            indices.add(trackIndex);
        }
        if (!allowMultipleOverrides) {
            overrides.clear();
        }
        if (indices.isEmpty()) {
            overrides.remove(mediaGroup);
        } else {
            overrides.put(mediaGroup, new TrackSelectionOverride(mediaGroup, indices));
        }
        changed();
    }

    private void changed() {
        updateViews();
        if (listener != null) {
            listener.onTrackSelectionChanged(isDisabled, getOverrides());
        }
    }
}
