/*
 * Holds direct references to the player screen's views, resolved once from a single root. The
 * views are the player surface, an ad web view, source titles, control buttons, source and episode
 * lists, a countdown area and the season picker. inflate builds the layout and hands the root to
 * bind, which runs the constructor. Callers that already hold a root can call bind directly and
 * get the same fully populated object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.player.views.EasyPlexPlayerView;
import com.sellevan.ui.player.views.SeasonSpinner;

/** Binding for activity_easyplex_player (hand-written: no data-binding compiler here). */
public class ActivityEasyplexPlayerBinding extends ViewDataBinding {

    /**
     * Typed as the project's own player view. The layout must place that class under player_view,
     * or the cast during binding throws ClassCastException.
     */
    public final EasyPlexPlayerView playerView;
    /** Where a VPAID ad shows (playback.VpaidState). */
    public final WebView webView;
    public final TextView playerSourceTitle;
    public final TextView sourceTitle;
    public final TextView tertiarySourceTitle;
    public final Button actionButton;
    public final Button tracksButton;
    public final Button subtitlesButton;
    /** Shows the genre and seasons panels again (EasyPlexMainPlayer.showPanels). */
    public final Button panelsButton;
    public final RecyclerView recyclerSources;
    public final RecyclerView sourcesRecyclerView;
    public final RecyclerView recyclerView;
    public final LinearLayout countdownLayout;
    public final FrameLayout episodesFrame;
    public final LinearLayout episodesLayout;
    public final TextView seasonName;
    public final SeasonSpinner seasonsSpinner;
    public final RecyclerView recyclerEpisodes;

    /**
     * Every field is final and set exactly once here. A layout that lacks one of these ids leaves
     * that field null, so callers must not assume every control exists in every layout variant.
     */
    private ActivityEasyplexPlayerBinding(View root) {
        super(root);
        playerView = root.findViewById(R.id.player_view);
        webView = root.findViewById(R.id.player_web_view);
        playerSourceTitle = root.findViewById(R.id.player_source_title);
        // sourceTitle reads the plural player_sources_title id, unlike the single-source ids used
        // for the titles on either side of it.
        sourceTitle = root.findViewById(R.id.player_sources_title);
        tertiarySourceTitle = root.findViewById(R.id.player_tertiary_source_title);
        actionButton = root.findViewById(R.id.player_action_button);
        tracksButton = root.findViewById(R.id.player_tracks_button);
        subtitlesButton = root.findViewById(R.id.player_subtitles_button);
        panelsButton = root.findViewById(R.id.player_panels_button);
        // Field names do not mirror the ids one to one. recyclerSources reads
        // player_recycler_sources while sourcesRecyclerView reads player_sources_recycler_view, so
        // a layout rename must be matched on the correct line.
        recyclerSources = root.findViewById(R.id.player_recycler_sources);
        sourcesRecyclerView = root.findViewById(R.id.player_sources_recycler_view);
        recyclerView = root.findViewById(R.id.player_recycler_view);
        countdownLayout = root.findViewById(R.id.player_countdown_layout);
        episodesFrame = root.findViewById(R.id.player_episodes_frame);
        episodesLayout = root.findViewById(R.id.player_episodes_layout);
        seasonName = root.findViewById(R.id.player_season_name);
        // seasonsSpinner needs a SeasonSpinner in the layout. A plain spinner under this id fails
        // the cast here.
        seasonsSpinner = root.findViewById(R.id.player_seasons_spinner);
        recyclerEpisodes = root.findViewById(R.id.player_recycler_episodes);
    }

    public static ActivityEasyplexPlayerBinding bind(View root) {
        return new ActivityEasyplexPlayerBinding(root);
    }

    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only on request. A null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_easyplex_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
