/*
 * Gives the home page fixed references to its scroll view, section titles and lists, ad containers
 * and two nested bindings. inflate builds the tree from fragment_home and passes it to bind; the
 * constructor looks each view up once and builds the toolbar and header bindings over their own
 * subtrees, so the toolbar and the header texts are reached through toolbarLayout and homeHeader
 * rather than directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

/** Binding for fragment_home: the home page's sections, ad containers, header and toolbar. */
public class FragmentHomeBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final ToolbarHomeBinding toolbarLayout;
    public final HomeHeaderBinding homeHeader;
    public final RecyclerView featuredRecycler;
    public final LinearLayout historyHeader;
    public final TextView historyTitle;
    public final FrameLayout historyLayout;
    public final RecyclerView historyRecycler;
    public final TextView contentTitle;
    public final RecyclerView contentRecycler;
    public final TextView topTenTitle;
    public final RecyclerView topTenRecycler;
    public final TextView suggestedTitle;
    public final RecyclerView suggestedRecycler;
    public final TextView castersTitle;
    public final RecyclerView castersRecycler;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;

    private FragmentHomeBinding(View root) {
        super(root);
        scrollView = root.findViewById(R.id.scroll_view);
        // The nested binding searches only below the view with this id, so the toolbar must lie
        // inside it; if toolbar_layout is missing, bind gets null and the nested constructor's
        // lookup throws a NullPointerException.
        toolbarLayout = ToolbarHomeBinding.bind(root.findViewById(R.id.toolbar_layout));
        // Same rule as the toolbar: the profile name, sign-in and upgrade texts must sit under
        // home_header, and a missing home_header makes this constructor throw.
        homeHeader = HomeHeaderBinding.bind(root.findViewById(R.id.home_header));
        featuredRecycler = root.findViewById(R.id.featured_recycler);
        historyHeader = root.findViewById(R.id.history_header);
        historyTitle = root.findViewById(R.id.history_title);
        historyLayout = root.findViewById(R.id.history_layout);
        historyRecycler = root.findViewById(R.id.history_recycler);
        contentTitle = root.findViewById(R.id.content_title);
        contentRecycler = root.findViewById(R.id.content_recycler);
        topTenTitle = root.findViewById(R.id.top_ten_title);
        topTenRecycler = root.findViewById(R.id.top_ten_recycler);
        suggestedTitle = root.findViewById(R.id.suggested_title);
        suggestedRecycler = root.findViewById(R.id.suggested_recycler);
        castersTitle = root.findViewById(R.id.casters_title);
        castersRecycler = root.findViewById(R.id.casters_recycler);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static FragmentHomeBinding bind(View root) {
        return new FragmentHomeBinding(root);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's top view rather than parent; parent is
        // needed only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
