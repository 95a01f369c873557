/*
 * Builds a Dagger map from view model class to a provider of that view model, and exposes
 * ViewModelFactory as the ViewModelProvider.Factory that screens inject. The @Binds methods have
 * no body: Dagger uses each parameter as the implementation of the return type, so every view
 * model listed must itself be injectable. A screen can only get a view model whose class has an
 * entry here.
 */
package com.sellevan.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevan.ui.viewmodels.AnimeViewModel;
import com.sellevan.ui.viewmodels.CastersViewModel;
import com.sellevan.ui.viewmodels.GenresViewModel;
import com.sellevan.ui.viewmodels.LoginViewModel;
import com.sellevan.ui.viewmodels.MovieDetailViewModel;
import com.sellevan.ui.viewmodels.NetworksViewModel;
import com.sellevan.ui.viewmodels.PlayerViewModel;
import com.sellevan.ui.viewmodels.SearchViewModel;
import com.sellevan.ui.viewmodels.SerieDetailViewModel;
import com.sellevan.ui.viewmodels.SettingsViewModel;
import com.sellevan.ui.viewmodels.StreamingDetailViewModel;
import com.sellevan.ui.viewmodels.StreamingGenresViewModel;
import com.sellevan.ui.viewmodels.ViewModelFactory;

import app.downloads.DownloadsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** Every view model the screens ask the factory for, and the factory their viewModelFactory fields get. */
@Module
public abstract class ViewModelModule {

    /**
     * Anything that injects ViewModelProvider.Factory receives ViewModelFactory through this
     * alias, with whatever scope ViewModelFactory declares on itself.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /**
     * Puts a provider of AnimeViewModel under its class key. No scope is given on the binding, so
     * how long an instance lives depends on the view model class and on the ViewModelProvider that
     * keeps it for a screen.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnimeViewModel.class)
    abstract ViewModel bindAnimeViewModel(AnimeViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CastersViewModel.class)
    abstract ViewModel bindCastersViewModel(CastersViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GenresViewModel.class)
    abstract ViewModel bindGenresViewModel(GenresViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MovieDetailViewModel.class)
    abstract ViewModel bindMovieDetailViewModel(MovieDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NetworksViewModel.class)
    abstract ViewModel bindNetworksViewModel(NetworksViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel.class)
    abstract ViewModel bindPlayerViewModel(PlayerViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SerieDetailViewModel.class)
    abstract ViewModel bindSerieDetailViewModel(SerieDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StreamingDetailViewModel.class)
    abstract ViewModel bindStreamingDetailViewModel(StreamingDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StreamingGenresViewModel.class)
    abstract ViewModel bindStreamingGenresViewModel(StreamingGenresViewModel viewModel);

    /**
     * DownloadsViewModel comes from another package but joins the same map. A new view model needs
     * one more method of this shape with its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadsViewModel.class)
    abstract ViewModel bindDownloadsViewModel(DownloadsViewModel viewModel);
}
