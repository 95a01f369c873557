/*
 * A search screen that turns typed text into debounced search requests and shows the results in
 * lists, with an optional genre grid. onCreateView sets up the view models, adapters and view
 * visibility according to the search-style setting. It then connects the text watcher to a
 * PublishSubject whose stream is debounced by 300 ms, filtered, deduplicated and switch-mapped to
 * a search, with results delivered on the main thread. The subscription is held in disposables and
 * cleared in onDestroyView, which also detaches adapters and nulls the binding. onResume rebinds
 * the results list when a network is available.
 */
package app.ui.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.g0_2;
import com.sellevan.R;
import com.sellevan.di.Injectable;
import com.sellevan.ui.viewmodels.GenresViewModel;
import com.sellevan.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.listeners2.TaggedTouchListener;
import repository.DetailsRepository;
import data.LocalRepository;
import databinding.FragmentSearchBinding;
import handlers.ThrowableConsumer;
import model.Movie;
import managers.AdSettings;
import core.AppContext;
import managers.SettingsProvider;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public class SearchFragment extends Fragment
        implements Injectable
{
    public static final int DEFAULT_POSITION;
    /**
     * One adapter instance is set on both moviesRecyclerView and searchResultsRecyclerView.
     */
    public CastSessionHandler resultsAdapter;
    public DiscoverAdapter genreAdapter;
    /**
     * The same instance as genreAdapter.
     */
    public DiscoverAdapter discoverAdapter;
    /** The paged titles a search query found. */
    public final app.home.PagedMovieAdapter searchAdapter = new app.home.PagedMovieAdapter();
    public SearchViewModel searchViewModel;
    /**
     * The text watcher null-checks this before clearing it.
     */
    public List<Movie> searchResults;
    public GenresViewModel genresViewModel;
    @javax.inject.Inject
    public ViewModelProvider.Factory viewModelFactory;
    @javax.inject.Inject
    public DetailsRepository repository;
    public LocalRepository localRepository;
    public SettingsProvider factory;
    public AdSettings appFactory;
    public FragmentSearchBinding binding;
    @javax.inject.Inject
    public AppContext userSettings;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public SearchFragment()
    {
    }

    /**
     * Hides the soft keyboard through the focused view's window token; does nothing when no view
     * has focus.
     */
    public final void hideKeyboard()
    {
        View view = requireActivity().getCurrentFocus();
        if(view != null)
            ((InputMethodManager)requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Runs on view creation and again on every resume with a network, so it must be repeatable.
     * The spacing decoration is added only when none exists yet. Old observers are removed before
     * a new one is attached, so results are not delivered twice.
     */
    public final void setupResultsList()
    {
        binding.moviesRecyclerView.setAdapter(resultsAdapter);
        binding.moviesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        if(binding.moviesRecyclerView.getItemDecorationCount() == 0)
            binding.moviesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.moviesRecyclerView.setHasFixedSize(true);
        binding.moviesRecyclerView.setItemViewCacheSize(8);
        searchViewModel.resultsLiveData.removeObservers(getViewLifecycleOwner());
        searchViewModel.resultsLiveData.observe(getViewLifecycleOwner(), new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 16));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The theme is set before inflation so that the layout's attributes resolve against it.
        requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        searchViewModel.loadData();
        resultsAdapter = new CastSessionHandler();
        genreAdapter = new DiscoverAdapter(repository);
        discoverAdapter = genreAdapter;
        // Search style 1 shows the genre grid and hides the results list and header; any other
        // value does the reverse.
        if(userSettings.getSettings().getSearchStyle() == 1)
        {
            genresViewModel.loadGenres();
            genresViewModel.genresLiveData.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.billingagreements.view.customview.b_2(this, 13));
            binding.moviesRecyclerView.setVisibility(View.GONE);
            binding.resultsHeader.setVisibility(View.GONE);
            binding.genresRecyclerView.setVisibility(View.VISIBLE);
        } else
        {
            binding.genresRecyclerView.setVisibility(View.GONE);
            binding.moviesRecyclerView.setVisibility(View.VISIBLE);
            binding.resultsHeader.setVisibility(View.VISIBLE);
        }
        ViewUtils.setupToolbar((AppCompatActivity)requireActivity(), binding.toolbar, null);
        ViewUtils.configureWindow(getActivity());
        binding.searchResultsRecyclerView.setAdapter(resultsAdapter);
        binding.searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.searchResultsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.searchResultsRecyclerView.setHasFixedSize(true);
        binding.searchResultsRecyclerView.setItemViewCacheSize(8);
        setupResultsList();
        binding.resultsPanel.setVisibility(View.GONE);
        io.reactivex.rxjava3.subjects.PublishSubject querySubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // The watcher pushes each non-empty text change into the subject.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, querySubject));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Only text that stays unchanged for 300 ms is emitted, so typing "abc" quickly yields one
        // search for "abc" rather than three.
        io.reactivex.rxjava3.core.Observable debounced = querySubject.debounce(300L, unit, scheduler);
        g0_2 queryFilter = new g0_2(19);
        io.reactivex.rxjava3.core.Observable filtered = debounced.filter(queryFilter);
        // Drops a query equal to the last one emitted, e.g. adding and then deleting a character
        // within the debounce window.
        io.reactivex.rxjava3.core.Observable distinct = filtered.distinctUntilChanged();
        com.facebook.gamingservices.c_2 searchMapper = new com.facebook.gamingservices.c_2(this, 20);
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        io.reactivex.rxjava3.core.Observable searchObservable;
        // a constant source is mapped directly instead of being switched over
        if(distinct instanceof io.reactivex.rxjava3.operators.ScalarSupplier)
        {
            Object value = ((io.reactivex.rxjava3.operators.ScalarSupplier) distinct).get();
            // A null constant gives an empty stream, so no search runs.
            searchObservable = value == null ? io.reactivex.rxjava3.core.Observable.empty() : io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.scalarXMap(value, searchMapper);
        } else
        {
            // switchMap abandons the search for an older query when a newer one arrives, so only
            // the latest query's results reach the UI.
            searchObservable = distinct.switchMap(searchMapper, bufferSize);
        }
        // Results and errors are moved to the main thread before the consumers run.
        io.reactivex.rxjava3.core.Observable observedObservable = searchObservable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        com.applovin.exoplayer2.e.b.c_2 resultConsumer = new com.applovin.exoplayer2.e.b.c_2(this, 21);
        ThrowableConsumer errorConsumer = new ThrowableConsumer(this, 20);
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(resultConsumer, errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        observedObservable.subscribe(observer);
        // Held in disposables so that onDestroyView can end the subscription.
        disposables.add(observer);
        setHasOptionsMenu(true);
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.searchResultsRecyclerView.setVisibility(View.GONE);
        binding.resultsPanel.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);
        // Genres are laid out four to a row.
        binding.genresRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.genresRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.genresRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.genresRecyclerView.setAdapter(genreAdapter);
        binding.clearButton.setOnClickListener(new com.facebook.login.d_2(this, 11));
        binding.rootLayout.setOnTouchListener(new TaggedTouchListener(this, 3));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The subscription is disposed before the binding is nulled below, so pending searches
        // cannot deliver into a view that is gone.
        disposables.clear();
        binding.searchResultsRecyclerView.setAdapter(null);
        binding.moviesRecyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding.rootLayout.removeAllViews();
        // After this, any callback that touches binding would hit null until onCreateView runs
        // again.
        binding = null;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if(ViewUtils.isNetworkAvailable(requireActivity()))
            setupResultsList();
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu)
    {
        // The menu is emptied on every prepare, so no options appear while this fragment is shown.
        menu.clear();
    }

    static 
    {
        DEFAULT_POSITION = 0;
    }
}
