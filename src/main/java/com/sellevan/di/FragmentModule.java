/*
 * Each method yields a fragment subcomponent that is nested in every activity subcomponent that
 * installs this module in ActivityModule. A fragment listed here that sits under an activity that
 * does not install the module has no factory there.
 */
package com.sellevan.di;

import app.home.HomeFragment;
import app.ui.search.SearchFragment;
import app.ui.mylist.MyListFragment;
import app.comments.CommentsFragment;
import app.listeners.EpisodesFragment;
import genres.GenresFragment;
import genres.GenresListFragment;
import genres.GenresFilterFragment;
import streaming.StreamLinksFragment;
import main.MainTabsFragment;
import app.home.LinkListener;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The fragments that the main screen hosts, injected through InjectingFragmentCallbacks. */
@Module
public abstract class FragmentModule {

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract SearchFragment contributeSearchFragment();

    @ContributesAndroidInjector
    abstract MyListFragment contributeMyListFragment();

    @ContributesAndroidInjector
    abstract CommentsFragment contributeCommentsFragment();

    @ContributesAndroidInjector
    abstract EpisodesFragment contributeEpisodesFragment();

    @ContributesAndroidInjector
    abstract GenresFragment contributeGenresFragment();

    @ContributesAndroidInjector
    abstract GenresListFragment contributeGenresListFragment();

    @ContributesAndroidInjector
    abstract GenresFilterFragment contributeGenresFilterFragment();

    @ContributesAndroidInjector
    abstract StreamLinksFragment contributeStreamLinksFragment();

    @ContributesAndroidInjector
    abstract MainTabsFragment contributeMainTabsFragment();

    @ContributesAndroidInjector
    abstract LinkListener contributeLinkListener();
}
