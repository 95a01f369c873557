/*
 * Builds a track picker for an ExoPlayer player. createForPlayer sorts the player's current track
 * groups by type into one TrackSelectionFragment for each type that has tracks, and onCreateView
 * shows these as ViewPager pages with a tab each. Each fragment keeps the user's disable state and
 * overrides in its own fields, which its TrackSelectionView updates, so the OK listener can read
 * them later. All state lives in fields rather than arguments, and both the dialog and its
 * fragments retain their instances across configuration changes.
 */
package app.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.c6_2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;
import com.sellevan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StreamChoiceClickListener;

public final class TrackSelectionDialog
    extends DialogFragment {
  /**
   * The order here sets the tab order: video, then audio, then text; only these types get tabs.
   */
  public static final ImmutableList<Integer> tabTypes =
      ImmutableList.of(
          C.TRACK_TYPE_VIDEO,
          C.TRACK_TYPE_AUDIO,
          C.TRACK_TYPE_TEXT);
  /**
   * Keyed by track type; every entry of tabs has a fragment here, and tabs lists those types in
   * tabTypes order.
   */
  public final SparseArray<TrackSelectionFragment> fragments;
  public final ArrayList<Integer> tabs;
  public DialogInterface.OnClickListener positiveListener;
  public DialogInterface.OnDismissListener dismissListener;
  public int titleResId;

  public TrackSelectionDialog() {
    fragments = new SparseArray<>();
    tabs = new ArrayList<>();
    // Retaining the instance keeps the fields above, which are never saved to a bundle, through
    // configuration changes.
    setRetainInstance(true);
  }

  /**
   * A dialog over the player's current tracks: one tab for each type of tabTypes the player has
   * tracks of, showing the player's parameters for that type. OK sets the player's track selection
   * parameters to the choice made in the tabs.
   */
  public static TrackSelectionDialog createForPlayer(
      Player player, DialogInterface.OnDismissListener dismissListener) {
    final TrackSelectionDialog dialog = new TrackSelectionDialog();
    final TrackSelectionParameters parameters = player.getTrackSelectionParameters();
    dialog.titleResId = R.string.select_qualities;
    dialog.positiveListener = new StreamChoiceClickListener(
        2, parameters, dialog, new com.applovin.exoplayer2.e.b.c_2(player, 2));
    dialog.dismissListener = dismissListener;
    for (int i = 0; i < tabTypes.size(); i++) {
      final int trackType = tabTypes.get(i);
      final ArrayList<Tracks.Group> typeGroups = new ArrayList<>();
      // Only overrides for groups of this type are copied, so each fragment starts from its own
      // part of the player's overrides.
      final Map<TrackGroup, TrackSelectionOverride> typeOverrides = new HashMap<>();
      for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
        if (group.getType() == trackType) {
          typeGroups.add(group);
          if (parameters.overrides.containsKey(group.getMediaTrackGroup())) {
            typeOverrides.put(group.getMediaTrackGroup(), parameters.overrides.get(group.getMediaTrackGroup()));
          }
        }
      }
      // Types with no current groups get no tab; e.g. a stream with audio and text but no video
      // yields tabs [audio, text].
      if (!typeGroups.isEmpty()) {
        final TrackSelectionFragment fragment = new TrackSelectionFragment();
        fragment.trackGroups = typeGroups;
        // allowMultiple keeps its default false, so the view is set not to allow multiple
        // overrides.
        fragment.allowAdaptive = true;
        // A type listed in disabledTrackTypes starts disabled in its tab.
        fragment.disabled = parameters.disabledTrackTypes.contains(trackType);
        fragment.overrides = typeOverrides;
        dialog.fragments.put(trackType, fragment);
        dialog.tabs.add(trackType);
      }
    }
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The title comes from titleResId, which createForPlayer sets before the dialog is shown.
    final AppCompatDialog dialogBuilder = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
    dialogBuilder.setTitle(titleResId);
    return dialogBuilder;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
    final TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
    final ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
    final Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
    final Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

    viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // With a single tab, e.g. a video-only stream, the tab strip is hidden and only the page
    // shows.
    tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
    cancelButton.setOnClickListener(new c6_2(this, 9));
    okButton.setOnClickListener(new com.google.android.material.search.a_2(this, 8));
    return dialogView;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Forwards to the listener given to createForPlayer, after the fragment's own handling.
    dismissListener.onDismiss(dialog);
  }

  public interface TrackSelectionCallback {
  }

  /**
   * One tab's page; its fields must be set before the view is created, since onCreateView passes
   * them to the TrackSelectionView.
   */
  public static final class TrackSelectionFragment
      extends Fragment implements TrackSelectionView.TrackSelectionListener {

    public List<Tracks.Group> trackGroups;
    public boolean allowMultiple;
    public boolean allowAdaptive;
    public boolean disabled;
    public Map<TrackGroup, TrackSelectionOverride> overrides;

    public TrackSelectionFragment() {
      setRetainInstance(true);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
      final TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
      trackSelectionView.setShowDisableOption(true);
      trackSelectionView.setAllowMultipleOverrides(allowMultiple);
      trackSelectionView.setAllowAdaptiveSelections(allowAdaptive);
      // A null comparator leaves the tracks unsorted; this fragment becomes the listener for
      // changes.
      trackSelectionView.init(trackGroups, disabled, overrides, null, this);
      return rootView;
    }

    @Override
    public void onTrackSelectionChanged(
        boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
      // The latest choice replaces the stored state, so reading these fields after the user's
      // edits gives what the tab shows.
      this.disabled = isDisabled;
      this.overrides = overrides;
    }
  }

  public final class TrackPagerAdapter
      extends FragmentPagerAdapter {

    public TrackPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // The page of the position-th tab is the fragment kept for that track type.
      return fragments.get(tabs.get(position));
    }

    @Override
    public int getCount() {
      return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      final Resources resources = getResources();
      // When createForPlayer fills tabs, it holds only the three types from tabTypes, so the
      // default branch is not reached in that case.
      switch (tabs.get(position)) {
        case C.TRACK_TYPE_VIDEO:
          return resources.getString(R.string.video_qualities);
        case C.TRACK_TYPE_AUDIO:
          return resources.getString(R.string.audio);
        case C.TRACK_TYPE_TEXT:
          return resources.getString(R.string.substitles);
        default:
          throw new IllegalArgumentException();
      }
    }
  }
}
