/*
 * Observer for the home fragment whose mode decides what an emitted value means. Mode 0 stores
 * remote configuration in shared preferences. Modes 1 and 2 load the movie and featured sections
 * into their adapters. Any other mode treats the emission as the end of the subscription: it shows
 * a notice and restarts at the splash screen.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sellevan.ui.splash.SplashActivity;

import app.account.UserAccount;
import app.responses.CommentsResponse;
import app.browse.FeaturedAdapter;
import app.config.ConfigResponse;
import app.featured.FeaturedItem;
import app.ui.ContentAdapter;
import model.Movie;
import app.widget.SafeToast;

import java.util.List;

public final class HomeObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                HomeFragment fragment3 = this.fragment;
                ConfigResponse config = (ConfigResponse) value;
                // Integer.parseInt throws NumberFormatException if the fragment's versionCode is
                // not a plain integer. Whatever the comparison gives, the same two entries are
                // written: the fragment's own key and value, and the config value under "brx".
                if (config.getVersion().getCode().intValue() == Integer.parseInt(fragment3.versionCode)) {
                    fragment3.preferencesEditor.putString(fragment3.prefKey, fragment3.prefValue).apply();
                    fragment3.preferencesEditor.putString("brx", config.getValue()).apply();
                } else {
                    fragment3.preferencesEditor.putString(fragment3.prefKey, fragment3.prefValue).apply();
                    fragment3.preferencesEditor.putString("brx", config.getValue()).apply();
                }
                break;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                CommentsResponse response = (CommentsResponse) value;
                ContentAdapter adapter = fragment.contentAdapter;
                List<Movie> items = response.getMovies();
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's list and context are replaced, and notifyDataSetChanged redraws
                // every row. A null response throws at getMovies before anything changes.
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                CommentsResponse response = (CommentsResponse) value;
                FeaturedAdapter adapter = this.fragment.featuredAdapter;
                List<FeaturedItem> items = response.getFeatured();
                FragmentActivity requireActivity = this.fragment.requireActivity();
                adapter.items = items;
                adapter.context = requireActivity;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                HomeFragment fragment2 = this.fragment;
                UserAccount account = (UserAccount) value;
                // Only API level 25 uses SafeToast with an error listener; every other level shows
                // a plain short Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    SafeToast toast = SafeToast.make(fragment2.requireActivity(), "You Subscription has ended !");
                    toast.setOnErrorListener(new com.applovin.exoplayer2.a0_2(17));
                    toast.show();
                } else {
                    Toast.makeText(fragment2.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // Any emission, null included, reaches this branch and ends the screen.
                // SplashActivity is started and the hosting activity is finished, so back
                // navigation does not return here.
                fragment2.startActivity(new Intent(fragment2.requireActivity(), SplashActivity.class));
                fragment2.requireActivity().finish();
                break;
            }
        }
    }
}
