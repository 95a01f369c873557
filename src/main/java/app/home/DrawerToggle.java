/*
 * Drawer toggle bound to an activity, drawer and toolbar, always using the app's open and close
 * drawer strings as its accessibility descriptions.
 */
package app.home;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import com.sellevan.R;

public final class DrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {

    public DrawerToggle(FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }
}
