/*
 * Gives the second home page fixed references to its continue-watching section, four lists with
 * their empty-state texts, and a set of action texts. inflate builds the tree from fragment_links
 * and passes it to bind, whose constructor looks each view up once by id. Nothing here sets
 * visibility, adapters or click listeners; the binding only holds the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

/** Binding for fragment_links: the second home page's actions and its continue-watching, media, series, shows and rtl rows. */
public class FragmentLinksBinding extends ViewDataBinding {

    /**
     * The continue-watching row has its own section container and divider besides its title and
     * list; the other rows have only a list and a text for when that list is empty.
     */
    public final LinearLayout continueSection;
    public final TextView continueTitle;
    public final RecyclerView continueList;
    public final View continueDivider;
    /**
     * Each Empty text is paired with the list that follows it: media, series, show and rtl.
     */
    public final TextView mediaEmpty;
    public final RecyclerView mediaList;
    public final TextView seriesEmpty;
    public final RecyclerView seriesList;
    public final TextView showEmpty;
    public final RecyclerView showList;
    public final TextView rtlEmpty;
    public final RecyclerView rtlList;
    /**
     * Every action is a TextView looked up by its own action_ id; any of them is null if the
     * layout lacks that id.
     */
    public final TextView actionPlans;
    public final TextView actionStreaming;
    public final TextView actionLatestEpisodes;
    public final TextView actionRecommended;
    public final TextView actionLatestSeries;
    public final TextView actionNewReleases;
    public final TextView actionPopular;
    public final TextView actionTrending;
    public final TextView actionProfile;
    public final TextView actionSettings;
    public final TextView actionContact;
    public final TextView actionHelp;
    public final TextView actionSupport;
    public final TextView actionTerms;
    public final TextView actionClearList;
    public final TextView actionSignOut;

    private FragmentLinksBinding(View root) {
        super(root);
        continueSection = root.findViewById(R.id.continue_section);
        continueTitle = root.findViewById(R.id.continue_title);
        continueList = root.findViewById(R.id.continue_list);
        continueDivider = root.findViewById(R.id.continue_divider);
        mediaEmpty = root.findViewById(R.id.media_empty);
        mediaList = root.findViewById(R.id.media_list);
        seriesEmpty = root.findViewById(R.id.series_empty);
        seriesList = root.findViewById(R.id.series_list);
        showEmpty = root.findViewById(R.id.show_empty);
        showList = root.findViewById(R.id.show_list);
        rtlEmpty = root.findViewById(R.id.rtl_empty);
        rtlList = root.findViewById(R.id.rtl_list);
        actionPlans = root.findViewById(R.id.action_plans);
        actionStreaming = root.findViewById(R.id.action_streaming);
        actionLatestEpisodes = root.findViewById(R.id.action_latest_episodes);
        actionRecommended = root.findViewById(R.id.action_recommended);
        actionLatestSeries = root.findViewById(R.id.action_latest_series);
        actionNewReleases = root.findViewById(R.id.action_new_releases);
        actionPopular = root.findViewById(R.id.action_popular);
        actionTrending = root.findViewById(R.id.action_trending);
        actionProfile = root.findViewById(R.id.action_profile);
        actionSettings = root.findViewById(R.id.action_settings);
        actionContact = root.findViewById(R.id.action_contact);
        actionHelp = root.findViewById(R.id.action_help);
        actionSupport = root.findViewById(R.id.action_support);
        actionTerms = root.findViewById(R.id.action_terms);
        actionClearList = root.findViewById(R.id.action_clear_list);
        actionSignOut = root.findViewById(R.id.action_sign_out);
    }

    public static FragmentLinksBinding bind(View root) {
        return new FragmentLinksBinding(root);
    }

    public static FragmentLinksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root is fragment_links' own top view, the tree bind
        // searches, and not parent; addView then attaches it only when asked, so parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
