/*
 * Declares which activities Dagger can inject. For each @ContributesAndroidInjector method, Dagger
 * generates a subcomponent for the returned activity type and adds its factory to the map behind
 * the DispatchingAndroidInjector that StreamingApp calls on every activity creation. An activity
 * missing from this list is passed over by maybeInject, and its @Inject fields stay unset. Only
 * BaseActivity and SerieDetailsActivity install FragmentModule, so the fragment subcomponents
 * exist only inside those two activity subcomponents.
 */
package com.sellevan.di;

import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.player.cast.ExpandedControlsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.login.LoginActivity;
import com.sellevan.ui.payment.Payment;
import com.sellevan.ui.payment.PaymentStripe;
import com.sellevan.ui.profile.EditProfileActivity;
import com.sellevan.ui.register.RegistrationSucess;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.splash.SplashActivity;
import com.sellevan.ui.users.UserProfiles;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    /**
     * These abstract methods are never implemented or called. Dagger reads only their return type
     * when it generates code.
     */
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    /**
     * The fragment injectors of FragmentModule become children of this activity's subcomponent, so
     * they see its bindings as well as the app-wide ones.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract BaseActivity contributeBaseActivity();

    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    abstract RegistrationSucess contributeRegistrationSucess();

    @ContributesAndroidInjector
    abstract EditProfileActivity contributeEditProfileActivity();

    @ContributesAndroidInjector
    abstract UserProfiles contributeUserProfiles();

    @ContributesAndroidInjector
    abstract SettingsActivity contributeSettingsActivity();

    @ContributesAndroidInjector
    abstract Payment contributePayment();

    @ContributesAndroidInjector
    abstract PaymentStripe contributePaymentStripe();

    @ContributesAndroidInjector
    abstract ExpandedControlsActivity contributeExpandedControlsActivity();

    @ContributesAndroidInjector
    abstract MovieDetailsActivity contributeMovieDetailsActivity();

    /**
     * The second activity that installs FragmentModule. Its fragments get their own fragment
     * subcomponents nested in this one, separate from those under BaseActivity.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SerieDetailsActivity contributeSerieDetailsActivity();

    @ContributesAndroidInjector
    abstract EpisodeDetailsActivity contributeEpisodeDetailsActivity();

    @ContributesAndroidInjector
    abstract AnimeDetailsActivity contributeAnimeDetailsActivity();

    @ContributesAndroidInjector
    abstract StreamingetailsActivity contributeStreamingetailsActivity();

    @ContributesAndroidInjector
    abstract CastDetailsActivity contributeCastDetailsActivity();

    @ContributesAndroidInjector
    abstract EasyPlexMainPlayer contributeEasyPlexMainPlayer();

    @ContributesAndroidInjector
    abstract EmbedActivity contributeEmbedActivity();
}
