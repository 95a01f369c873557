/*
 * Binds the main screen from an already inflated root. The root itself is the drawer; under it sit
 * the toolbar, the fragment container and a navigation panel of text entries. There is no inflate
 * method, so the caller inflates the layout and passes its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sellevan.R;

/** Binding for activity_main: the main screen's drawer, toolbar, fragment container and navigation. */
public class ActivityMainBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final FrameLayout fragmentContainer;
    public final LinearLayout navView;
    public final TextView navHome;
    public final TextView navSearch;
    public final TextView navMylist;
    public final TextView navDownloads;
    public final TextView navPlans;
    public final TextView navLinks;
    public final TextView navLogin;
    public final TextView navSettings;

    private ActivityMainBinding(View root) {
        super(root);
        // The root is cast directly rather than looked up, so the layout's top-level element must
        // be a DrawerLayout. Any other root type throws ClassCastException when binding.
        drawerLayout = (DrawerLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        // navView is a LinearLayout, and its eight entries are plain TextViews looked up from the
        // same root, not menu items.
        navView = root.findViewById(R.id.nav_view);
        navHome = root.findViewById(R.id.nav_home);
        navSearch = root.findViewById(R.id.nav_search);
        navMylist = root.findViewById(R.id.nav_mylist);
        navDownloads = root.findViewById(R.id.nav_downloads);
        navPlans = root.findViewById(R.id.nav_plans);
        navLinks = root.findViewById(R.id.nav_links);
        navLogin = root.findViewById(R.id.nav_login);
        navSettings = root.findViewById(R.id.nav_settings);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
