/*
 * Resolves the serie details screen's views from one root into final fields. These cover the
 * header with poster, badge, title and rating, the action controls, a progress block, and the
 * lists of related items, episodes and comments. inflate builds the layout and passes its root to
 * bind, which runs the constructor. watchlistIcon is not looked up; it reuses the reference
 * already held in favoriteButton.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

/** Binding for activity_serie_detail, the serie details screen (hand-written: no data-binding compiler here). */
public class ActivitySerieDetailBinding extends ViewDataBinding {

    /**
     * main is found by id rather than taken from root, so it is whichever view carries R.id.main,
     * and null if none does.
     */
    public final ConstraintLayout main;
    public final ImageView backButton;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final ImageView imageMoviePoster;
    public final TextView premiumBadge;
    public final TextView textMovieTitle;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final TextView textOverview;
    public final ImageView favoriteButton;
    /** The watchlist toggle: the same button as favoriteButton. */
    public final ImageView watchlistIcon;
    public final TextView shareButton;
    public final TextView reportButton;
    public final TextView commentsButton;
    public final LinearLayout progressContainer;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final RecyclerView recyclerViewRelated;
    public final FrameLayout episodesContainer;
    public final RecyclerView commentsRecyclerView;
    public final TextView emptyComments;

    /**
     * Lookups run once, in field order. A missing id leaves its field null, and a view whose class
     * differs from the field type throws ClassCastException while binding.
     */
    private ActivitySerieDetailBinding(View root) {
        super(root);
        main = root.findViewById(R.id.main);
        backButton = root.findViewById(R.id.back_button);
        toolbar = root.findViewById(R.id.toolbar);
        scrollView = root.findViewById(R.id.scroll_view);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        premiumBadge = root.findViewById(R.id.premium_badge);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        ratingBar = root.findViewById(R.id.rating_bar);
        textRating = root.findViewById(R.id.text_rating);
        textOverview = root.findViewById(R.id.text_overview);
        favoriteButton = root.findViewById(R.id.favorite_button);
        // Shares the favourite button's reference, so a listener or image set through either field
        // replaces the one set through the other.
        watchlistIcon = favoriteButton;
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsButton = root.findViewById(R.id.comments_button);
        progressContainer = root.findViewById(R.id.progress_container);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        recyclerViewRelated = root.findViewById(R.id.recycler_view_related);
        episodesContainer = root.findViewById(R.id.episodes_container);
        commentsRecyclerView = root.findViewById(R.id.comments_recycler_view);
        emptyComments = root.findViewById(R.id.empty_comments);
    }

    public static ActivitySerieDetailBinding bind(View root) {
        return new ActivitySerieDetailBinding(root);
    }

    public static ActivitySerieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params. A null parent with
        // attachToParent true throws NullPointerException at the addView below.
        View root = inflater.inflate(R.layout.activity_serie_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
