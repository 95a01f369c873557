/*
 * Resolves the episode details screen's views from one root into final fields: the back button,
 * toolbar, poster, name, overview, play control and progress bar. inflate builds the layout and
 * passes its root to bind, and bind runs the constructor that performs every lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_episode_details, one episode's details screen (hand-written: no data-binding compiler here). */
public class ActivityEpisodeDetailsBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final Toolbar toolbar;
    public final ImageView imageMoviePoster;
    public final TextView textEpisodeName;
    public final TextView textOverview;
    /**
     * The play control is typed TextView, so the layout may use any TextView subclass, such as a
     * Button, under play_button.
     */
    public final TextView playButton;
    public final ProgressBar progressBar;

    /**
     * Lookups run once, in field order. An id absent from the layout leaves that field null, while
     * a mismatched view class throws ClassCastException at bind time.
     */
    private ActivityEpisodeDetailsBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        toolbar = root.findViewById(R.id.toolbar);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        textEpisodeName = root.findViewById(R.id.text_episode_name);
        textOverview = root.findViewById(R.id.text_overview);
        playButton = root.findViewById(R.id.play_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }

    public static ActivityEpisodeDetailsBinding bind(View root) {
        return new ActivityEpisodeDetailsBinding(root);
    }

    public static ActivityEpisodeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only shapes the layout params; the manual addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_episode_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
