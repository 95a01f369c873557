/*
 * Gives typed access to the image, number, name, overview and resume views of one episode row.
 * bind looks each view up once by id from the row's root, while inflate goes through the inherited
 * inflateInternal instead, passing null as its last argument.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/**
 * Binding for row_player_episodes: an episode row of the player's episode list, with its resume
 * progress.
 */
public class RowPlayerEpisodesBinding extends ViewDataBinding {

    public final View episodeLayout;
    public final ImageView episodeImage;
    public final TextView episodeNumber;
    public final TextView episodeName;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    /**
     * A missing id leaves its field null; episodeTitle is then null too, since it copies
     * episodeName.
     */
    private RowPlayerEpisodesBinding(View root) {
        super(root);
        episodeLayout = root.findViewById(R.id.episode_layout);
        episodeImage = root.findViewById(R.id.episode_image);
        episodeNumber = root.findViewById(R.id.episode_number);
        episodeName = root.findViewById(R.id.episode_name);
        // episodeTitle is the same TextView as episodeName, not a second view, so text set through
        // either name replaces the other's.
        episodeTitle = episodeName;
        episodeOverview = root.findViewById(R.id.episode_overview);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.time_remaining);
    }

    public static RowPlayerEpisodesBinding bind(View root) {
        return new RowPlayerEpisodesBinding(root);
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.row_player_episodes, parent, attachToParent, null);
    }

    public static final int VIEW_TYPE = 0;
}
