/*
 * Gives the movie details screen typed access to the controls of the activity_movie_detail layout.
 * inflate creates the view tree and hands its root to bind, which builds the binding. The private
 * constructor then looks each control up once by id and keeps it in a public final field, so
 * screen code reads fields instead of searching the tree on every use. Nothing is looked up again
 * later, so views added or replaced after binding are not reflected in these fields.
 */
package bindings;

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

/** Binding for activity_movie_detail, the movie details screen (hand-written: no data-binding compiler here). */
public class ActivityMovieDetailBinding extends ViewDataBinding {

    public final LinearLayout appBar;
    public final ImageView backButton;
    public final Toolbar toolbar;
    public final ImageView closeButton;
    public final NestedScrollView scrollView;
    public final ImageView imageMoviePoster;
    public final TextView premiumBadge;
    public final TextView textMovieTitle;
    public final TextView textReleaseDate;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final TextView textViews;
    public final TextView textTracks;
    public final TextView textOverview;
    public final TextView playButton;
    public final TextView resumeButton;
    public final LinearLayout trailerButton;
    public final LinearLayout resumePlaceholder;
    public final TextView resumeTitle;
    public final TextView remainingTime;
    public final TextView progressLabel;
    public final ProgressBar watchProgress;
    public final TextView favoriteButton;
    public final ImageView favoriteImage;
    public final LinearLayout downloadButton;
    public final ImageView downloadIcon;
    public final LinearLayout downloadProgressContainer;
    public final ProgressBar downloadProgress;
    public final LinearLayout downloadSizeContainer;
    public final TextView downloadSize;
    public final TextView shareButton;
    public final TextView rateButton;
    public final TextView reportButton;
    public final LinearLayout commentsLayout;
    public final TextView commentsButton;
    /**
     * Declared as plain View, so whatever widget class the layout uses for this divider fits
     * without a cast.
     */
    public final View adsDivider;
    public final FrameLayout adsContainer;
    public final FrameLayout bannerContainer;
    public final RecyclerView recyclerViewRelated;

    /**
     * Private, so a binding comes only from bind or inflate. findViewById searches root and all
     * its descendants and returns the first view with the id, or null when the tree has none, so a
     * field can be null when the given root is not this layout.
     */
    private ActivityMovieDetailBinding(View root) {
        super(root);
        // Every final field must be set exactly once in this constructor or the class does not
        // compile; the order of the lookups has no effect, since each searches the same tree.
        appBar = root.findViewById(R.id.app_bar);
        backButton = root.findViewById(R.id.back_button);
        toolbar = root.findViewById(R.id.toolbar);
        closeButton = root.findViewById(R.id.close_button);
        scrollView = root.findViewById(R.id.scroll_view);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        premiumBadge = root.findViewById(R.id.premium_badge);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        textReleaseDate = root.findViewById(R.id.text_release_date);
        ratingBar = root.findViewById(R.id.rating_bar);
        textRating = root.findViewById(R.id.text_rating);
        textViews = root.findViewById(R.id.text_views);
        textTracks = root.findViewById(R.id.text_tracks);
        textOverview = root.findViewById(R.id.text_overview);
        // The first commit's details binder (a_2 16) names these fields one control off from what its handlers do: it
        // arms favoriteButton with the Play gate (ItemClickHandler 10), playButton with the trailer (ActionClickListener5
        // 7), trailerButton with the favourite (OnClickHandler 8), shareButton with the rating dialog (ClickActionListener
        // 6) and rateButton with the share (ActionClickListener4 5). Each field is the control its handler serves.
        favoriteButton = root.findViewById(R.id.play_button);
        resumeButton = root.findViewById(R.id.resume_button);
        playButton = root.findViewById(R.id.trailer_button);
        resumePlaceholder = root.findViewById(R.id.resume_placeholder);
        resumeTitle = root.findViewById(R.id.resume_title);
        remainingTime = root.findViewById(R.id.remaining_time);
        progressLabel = root.findViewById(R.id.progress_label);
        watchProgress = root.findViewById(R.id.watch_progress);
        trailerButton = root.findViewById(R.id.favorite_button);
        favoriteImage = root.findViewById(R.id.favorite_image);
        downloadButton = root.findViewById(R.id.download_button);
        downloadIcon = root.findViewById(R.id.download_icon);
        downloadProgressContainer = root.findViewById(R.id.download_progress_container);
        downloadProgress = root.findViewById(R.id.download_progress);
        downloadSizeContainer = root.findViewById(R.id.download_size_container);
        downloadSize = root.findViewById(R.id.download_size);
        shareButton = root.findViewById(R.id.rate_button);
        rateButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsLayout = root.findViewById(R.id.comments_layout);
        commentsButton = root.findViewById(R.id.comments_button);
        adsDivider = root.findViewById(R.id.ads_divider);
        adsContainer = root.findViewById(R.id.ads_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        recyclerViewRelated = root.findViewById(R.id.recycler_view_related);
    }

    /**
     * Performs no check that root came from activity_movie_detail; any view is accepted and
     * whatever matching ids it holds are bound.
     */
    public static ActivityMovieDetailBinding bind(View root) {
        return new ActivityMovieDetailBinding(root);
    }

    /**
     * Inflates with attachToRoot false even when attaching, because passing true would make
     * inflate return parent rather than the layout's own root, and the binding must be built over
     * that root. Passing parent still lets its LayoutParams be generated for the root.
     */
    public static ActivityMovieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
        if (attachToParent) {
            // addView appends root as the last child of parent, as an attaching inflate would.
            parent.addView(root);
        }
        // Returns the binding over the layout's root whether or not it was attached.
        return bind(root);
    }
}
