package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_streaming_detail, the live stream details screen (hand-written: no data-binding compiler here). */
public class ActivityStreamingDetailBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final ImageView backButton;
    public final Toolbar toolbar;
    public final ImageView imageMoviePoster;
    public final TextView premiumBadge;
    public final TextView textTitle;
    public final TextView textViews;
    public final TextView textTracks;
    public final TextView textOverview;
    public final TextView playButton;
    public final TextView favoriteButton;
    public final ImageView favoriteImage;
    public final TextView shareButton;
    public final TextView rateButton;
    public final LinearLayout reportButton;
    public final View adsDivider;
    public final FrameLayout adsContainer;
    public final FrameLayout bannerContainer;

    private ActivityStreamingDetailBinding(View root) {
        super(root);
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        backButton = root.findViewById(R.id.back_button);
        toolbar = root.findViewById(R.id.toolbar);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        premiumBadge = root.findViewById(R.id.premium_badge);
        textTitle = root.findViewById(R.id.text_title);
        textViews = root.findViewById(R.id.text_views);
        textTracks = root.findViewById(R.id.text_tracks);
        textOverview = root.findViewById(R.id.text_overview);
        // The first commit's binder (a_2 19) names these fields one control off from what its handlers do: it arms
        // favoriteButton with the Play gate (ItemClickHandler 16), rateButton with the report dialog (ActionClickListener4
        // 9), reportButton with the favourite (a_2 15), and shareButton with DialogClickListener 3, which arms
        // playButton with the share (c_2 4). Each field is the control its handler serves.
        favoriteButton = root.findViewById(R.id.play_button);
        reportButton = root.findViewById(R.id.favorite_button);
        favoriteImage = root.findViewById(R.id.favorite_image);
        shareButton = root.findViewById(R.id.share_button);
        playButton = shareButton;
        rateButton = root.findViewById(R.id.report_button);
        adsDivider = root.findViewById(R.id.ads_divider);
        adsContainer = root.findViewById(R.id.ads_container);
        bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static ActivityStreamingDetailBinding bind(View root) {
        return new ActivityStreamingDetailBinding(root);
    }

    public static ActivityStreamingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_streaming_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
