/*
 * Wraps the root view of the anime details layout and resolves each child view once, in the
 * constructor, into a public final field, so screen code reads views without repeated findViewById
 * calls. inflate builds the view tree from the layout, optionally attaches it to the parent, and
 * then binds it. bind can also wrap a root that was inflated elsewhere. A field is null when its
 * id is absent from the root's tree, because findViewById returns null in that case.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.player.views.SeasonSpinner;

/** Binding for activity_anime_details, the anime details screen (hand-written: no data-binding compiler here). */
public class ActivityAnimeDetailsBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final NestedScrollView scrollView;
    public final ImageView imageMoviePoster;
    public final TextView textMovieTitle;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final android.widget.Button rateButton;
    public final TextView textOverview;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteImage;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final TextView resumePlayButton;
    public final LinearLayout resumeProgressLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView remainingTime;
    /**
     * findViewById's result is cast to SeasonSpinner by this assignment, so a layout that holds a
     * different view class under sources_spinner throws ClassCastException while binding.
     */
    public final SeasonSpinner sourcesSpinner;
    public final RecyclerView episodesList;
    public final LinearLayout commentsLayout;
    public final TextView commentTotal;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;
    public final RecyclerView suggestionsRecyclerView;
    public final TextView noSuggestionsView;

    /**
     * The constructor is private, so instances come only from bind or inflate. Each lookup
     * searches the whole subtree of root, so ids should be unique within the layout; otherwise the
     * first match found is the one bound.
     */
    private ActivityAnimeDetailsBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        scrollView = root.findViewById(R.id.scroll_view);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        ratingBar = root.findViewById(R.id.rating_bar);
        textRating = root.findViewById(R.id.text_rating);
        rateButton = root.findViewById(R.id.rate_button);
        textOverview = root.findViewById(R.id.text_overview);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteImage = root.findViewById(R.id.favorite_image);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeTitle = root.findViewById(R.id.resume_title);
        resumePlayButton = root.findViewById(R.id.resume_play_button);
        resumeProgressLayout = root.findViewById(R.id.resume_progress_layout);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        remainingTime = root.findViewById(R.id.remaining_time);
        sourcesSpinner = root.findViewById(R.id.sources_spinner);
        episodesList = root.findViewById(R.id.episodes_list);
        commentsLayout = root.findViewById(R.id.comments_layout);
        commentTotal = root.findViewById(R.id.comment_total);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        adContainer = root.findViewById(R.id.ad_container);
        suggestionsRecyclerView = root.findViewById(R.id.suggestions_recycler_view);
        noSuggestionsView = root.findViewById(R.id.no_suggestions_view);
    }

    public static ActivityAnimeDetailsBinding bind(View root) {
        return new ActivityAnimeDetailsBinding(root);
    }

    public static ActivityAnimeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when it will be attached, so inflate
        // returns the layout's own root instead of parent, and the view is then added by hand.
        // Parent still supplies the layout parameters. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_anime_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so the fields are resolved from the same root whether
        // or not it was added to the parent.
        return bind(root);
    }
}
