package androidx.databinding;

import android.view.View;

import com.sellevan.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's map from its layouts to its hand-written binding classes (no data-binding compiler
 * here). DataBindingUtil.inflate/setContentView and ViewDataBinding.inflateInternal look a layout
 * up here by its class name, so a binding class that is not built yet leaves the others working. Each binding class has a static {@code bind(View root)} that finds its views in the
 * inflated layout; add one line per layout to the table below.
 */
public class DataBinderMapperImpl {

    private static final Map<Integer, String> BINDERS = new HashMap<>();

    static {
        // LAYOUTS-START (one line per layout: BINDERS.put(R.layout.x, "XBinding");)
        BINDERS.put(R.layout.activity_main, "databinding.ActivityMainBinding");
        BINDERS.put(R.layout.activity_filemanager_dialog, "databinding.ActivityFilemanagerDialogBinding");
        BINDERS.put(R.layout.fragment_comments, "databinding.FragmentCommentsBinding");
        BINDERS.put(R.layout.item_stream_option, "databinding.ItemStreamOptionBinding");
        BINDERS.put(R.layout.activity_settings, "databinding.ActivitySettingsBinding");
        BINDERS.put(R.layout.fragment_home, "databinding.FragmentHomeBinding");
        BINDERS.put(R.layout.toolbar_home, "databinding.ToolbarHomeBinding");
        BINDERS.put(R.layout.home_header, "databinding.HomeHeaderBinding");
        BINDERS.put(R.layout.activity_login, "databinding.ActivityLoginBinding");
        BINDERS.put(R.layout.activity_registration_sucess, "databinding.ActivityRegistrationSucessBinding");
        BINDERS.put(R.layout.activity_edit_profile, "databinding.ActivityEditProfileBinding");
        BINDERS.put(R.layout.activity_user_profiles, "databinding.ActivityUserProfilesBinding");
        BINDERS.put(R.layout.activity_payment, "databinding.ActivityPaymentBinding");
        BINDERS.put(R.layout.activity_payment_stripe, "databinding.ActivityPaymentStripeBinding");
        BINDERS.put(R.layout.activity_easyplex_player, "databinding.ActivityEasyplexPlayerBinding");
        BINDERS.put(R.layout.fragment_search, "databinding.FragmentSearchBinding");
        BINDERS.put(R.layout.row_discover_style, "databinding.RowDiscoverStyleBinding");
        BINDERS.put(R.layout.item_search_result, "databinding.ItemSearchResultBinding");
        BINDERS.put(R.layout.item_content, "databinding.ItemContentBinding");
        BINDERS.put(R.layout.item_link, "ed.ItemLinkBinding");
        BINDERS.put(R.layout.row_player_episodes, "bindings.RowPlayerEpisodesBinding");
        BINDERS.put(R.layout.row_player_movies_list, "databinding.RowPlayerMoviesListBinding");
        BINDERS.put(R.layout.item_popular_casters, "bindings.ItemCasterBinding");
        BINDERS.put(R.layout.row_item_choosed, "ed.ChosenItemBinding");
        BINDERS.put(R.layout.item_toptten, "databinding.TopTenBinding");
        BINDERS.put(R.layout.item_filmographie, "databinding.ItemFilmographieBinding");
        BINDERS.put(R.layout.item_stream, "app.databinding.ItemStreamBinding");
        BINDERS.put(R.layout.activity_movie_detail, "bindings.ActivityMovieDetailBinding");
        BINDERS.put(R.layout.activity_serie_detail, "databinding.ActivitySerieDetailBinding");
        BINDERS.put(R.layout.activity_anime_details, "databinding.ActivityAnimeDetailsBinding");
        BINDERS.put(R.layout.activity_streaming_detail, "databinding.ActivityStreamingDetailBinding");
        BINDERS.put(R.layout.activity_cast_details, "databinding.ActivityCastDetailsBinding");
        BINDERS.put(R.layout.activity_episode_details, "databinding.ActivityEpisodeDetailsBinding");
        BINDERS.put(R.layout.layout_episodes_fragment, "bindings.EpisodesFragmentBinding");
        BINDERS.put(R.layout.activity_embed, "ed.ActivityEmbedBinding");
        BINDERS.put(R.layout.fragment_links, "databinding.FragmentLinksBinding");
        BINDERS.put(R.layout.fragment_my_list, "app.databinding.FragmentMyListBinding");
        BINDERS.put(R.layout.fragment_genres, "databinding.FragmentGenresBinding");
        BINDERS.put(R.layout.fragment_stream_links, "databinding.StreamLinksBinding");
        BINDERS.put(R.layout.dialog_error, "databinding.DialogErrorBinding");
        // LAYOUTS-END
    }

    /** The binding for a view inflated from layoutId, or null when the layout has no binding class. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        String binding = BINDERS.get(layoutId);
        if (binding == null) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(binding).getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding " + binding + " for layout " + layoutId, e);
        }
    }
}
