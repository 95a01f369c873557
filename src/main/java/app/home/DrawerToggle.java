package app.home;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

/**
 * Hands the activity, drawer and toolbar straight to the superclass and adds no behaviour.
 */
public final class DrawerToggle extends androidx.appcompat.app.c_2 {

    public DrawerToggle(FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }
}
