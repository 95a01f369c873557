package main;

import androidx.fragment.app.Fragment;

import com.sellevan.di.Injectable;

import javax.inject.Inject;

import core.AppContext;

/**
 * The main screen's tabs (movies, series, then animes or streaming as the server's settings turn
 * them on); settings.get() is the server's settings answer the tab titles follow.
 */
public class MainTabsFragment extends Fragment implements Injectable {

    // Class-initialisation marker that the merged listener classes read.
    public static int version;

    @Inject
    public AppContext settings;
}
