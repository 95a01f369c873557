/*
 * Builds the page from the links layout, shares one ProfileStore and one HomeCache under several
 * field names, and fetches its rows and an expiry check from the API into page-local LiveData that
 * the observers read. onCreateView must run first, since it creates auth, feed, the adapters and
 * the view models that onViewCreated and the listeners use. Each menu button gets a listener
 * holding this page and an index that picks its action. ShowAdapter adds a details request to its
 * parent's row tap.
 */
package app.home;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.sellevan.ui.viewmodels.MoviesListViewModel;
import com.sellevan.ui.viewmodels.StreamingGenresViewModel;

import javax.inject.Inject;

import app.player.stream.ListFragment;
import databinding.FragmentLinksBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.DetailsRepository;
import repository.WatchlistRepository;

/**
 * The second home page: continue watching, the media, series, shows and rtl rows, the plans,
 * latest, popular, trending and recommended dialogs, the settings and help links, clearing my list
 * and signing out (the app.home click listeners and observers it hands itself to). It is a home
 * page too: the home's grid, list and dispatch observers take it where they take HomeFragment.
 */
public class LinkListener extends HomeFragment {

    @Inject
    public WatchlistRepository subscriptionRepository;

    /**
     * Hides the inherited binding field, so code in HomeFragment or Constants that reads binding
     * sees the base field, not this links layout.
     */
    public FragmentLinksBinding binding;
    /** The signed-in profile (auth), its preferences and the profile store: one store. */
    public ProfileStore auth;
    public ProfileStore preferences;
    public ProfileStore profileStore;
    public HomeCache cache;
    /**
     * The same HomeCache object as cache, assigned in onCreateView.
     */
    public HomeCache detailsCache;
    public HomeFeed feed;
    public SubscriptionState subscriptionViewModel;
    public GoogleSignInClient firebaseAuth;
    public MoviesListViewModel movieViewModel;
    public StreamingGenresViewModel streamingViewModel;
    /**
     * Created with the fragment, so they outlive a view recreation; the observers replace their
     * items.
     */
    public final MovieRowAdapter mediaAdapter = new MovieRowAdapter();
    public final MovieRowAdapter seriesAdapter = new MovieRowAdapter();
    public final MovieRowAdapter rtlAdapter = new MovieRowAdapter();
    public final ShowAdapter showAdapter = new ShowAdapter();
    public ListFragment listFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container attaches the root returned below.
        binding = FragmentLinksBinding.inflate(inflater, container, false);
        // One store over the default preferences; assigning it to authManager too makes inherited
        // code read the same store.
        auth = new ProfileStore(PreferenceManager.getDefaultSharedPreferences(requireContext()));
        preferences = auth;
        profileStore = auth;
        authManager = auth;
        cache = new HomeCache(requireContext());
        detailsCache = cache;
        feed = new HomeFeed(detailsRepository);
        listFragment = new ListFragment(requireContext(), appContext);
        subscriptionViewModel = new SubscriptionState(api);
        firebaseAuth = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Fresh paged adapters replace the inherited fields on every view creation, so the grid
        // and list observers fill this page's adapters.
        gridAdapter = new PagedMovieAdapter();
        listAdapter = new PagedMovieAdapter();
        // This factory ignores modelClass and always returns a MoviesListViewModel, so it must
        // only be asked for that class.
        ViewModelProvider.Factory localFactory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return (T) new MoviesListViewModel(api, appContext);
            }
        };
        // The provider is keyed by this fragment, so the factory runs only the first time and
        // later views get the same view model.
        movieViewModel = new ViewModelProvider(this, localFactory).get(MoviesListViewModel.class);
        streamingViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        // Five rows scroll horizontally; continueList gets only its layout manager here.
        for (RecyclerView row : new RecyclerView[] {binding.mediaList, binding.seriesList, binding.showList,
                binding.rtlList, binding.continueList}) {
            row.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        binding.mediaList.setAdapter(mediaAdapter);
        binding.seriesList.setAdapter(seriesAdapter);
        binding.showList.setAdapter(showAdapter);
        binding.rtlList.setAdapter(rtlAdapter);
        return binding.getRoot();
    }

    /**
     * Because HomeFragment.onViewCreated is skipped, no native ad is loaded and the inherited
     * account LiveData gets no value on this page.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // HomeFragment's rows are not on this page, so its onViewCreated is not run.
        String code = appContext.getSettings().apiKey;
        // The rows: media and series from the mobile media answer, shows and rtl from the
        // suggested content answer.
        androidx.lifecycle.MutableLiveData<app.responses.CommentsResponse> media = new androidx.lifecycle.MutableLiveData<>();
        // These locals shadow HomeFragment's media and suggested fields; the requests below feed
        // only the locals.
        androidx.lifecycle.MutableLiveData<app.responses.CommentsResponse> suggested = new androidx.lifecycle.MutableLiveData<>();
        // The request runs on the io scheduler and delivers on the main thread, where setValue
        // must be called; an error is dropped, so the rows simply stay empty.
        api.getMobileMedia(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(media::setValue, t -> { });
        api.getSuggestedContent(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggested::setValue, t -> { });
        // Two observers per answer, told apart by index; each gets the value once it arrives while
        // the view is at least started.
        media.observe(getViewLifecycleOwner(), new ContentListObserver(this, 0));
        media.observe(getViewLifecycleOwner(), new SubscriptionObserver(this, 0));
        suggested.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));
        suggested.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 3));
        // Continue watching, titled with the signed-in profile's name.
        if (auth.getProfile() != null) {
            // Checked once per view: a profile that signs in later gets no continue-watching row
            // until the view is created again.
            detailsRepository.historyDao.getAll().observe(getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        }
        // The server's expiry check: an expired subscription refreshes the status and ends the session.
        androidx.lifecycle.MutableLiveData<app.watchlist.WatchlistResult> expiry = new androidx.lifecycle.MutableLiveData<>();
        // A failed check is dropped, so a network error never ends the session.
        api.isExpired().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(expiry::setValue, t -> { });
        expiry.observe(getViewLifecycleOwner(), new ContentListObserver(this, 1));
        // Plans are requested up front; the answer lands in feed.items whether or not the plans
        // dialog is ever opened.
        feed.loadPlans(api, appContext);
        // The index only has meaning within its listener class: index 0 of HomeClickListener and
        // of HomeLinkClickListener start different actions.
        binding.actionPlans.setOnClickListener(new HomeClickListener(this, 0));
        binding.actionStreaming.setOnClickListener(new HomeClickListener(this, 1));
        binding.actionLatestEpisodes.setOnClickListener(new HomeLinkClickListener(this, 0));
        binding.actionRecommended.setOnClickListener(new HomeLinkClickListener(this, 1));
        binding.actionSupport.setOnClickListener(new HomeLinkClickListener(this, 2));
        binding.actionLatestSeries.setOnClickListener(new HomeActionClickListener(this, 0));
        binding.actionNewReleases.setOnClickListener(new HomeActionClickListener(this, 1));
        binding.actionProfile.setOnClickListener(new HomeActionClickListener(this, 2));
        binding.actionTerms.setOnClickListener(new HomeActionClickListener(this, 3));
        binding.actionSignOut.setOnClickListener(new HomeActionClickListener(this, 4));
        binding.actionPopular.setOnClickListener(new HomeMenuClickListener(this, 0));
        binding.actionTrending.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.actionSettings.setOnClickListener(new HomeMenuClickListener(this, 2));
        binding.actionContact.setOnClickListener(new HomeMenuClickListener(this, 3));
        binding.actionHelp.setOnClickListener(new HomeMenuClickListener(this, 4));
        binding.actionClearList.setOnClickListener(new HomeMenuClickListener(this, 5));
    }

    /** The shows row: the movie row plus what a show's details need. */
    public static final class ShowAdapter extends MovieRowAdapter {
        /**
         * The tap handler reads appContext and detailsRepository at tap time, so they must be set
         * before a show is tapped.
         */
        public core.AppContext appContext;
        public DetailsRepository detailsRepository;
        public ProfileStore preferences;
        public ProfileStore auth;
        public HomeCache detailsCache;

        /** A tap on a show loads its details and opens them (StreamingDetailsOpener). */
        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            // The parent binds the title and a tap listener; the listener set below replaces it,
            // since a view holds one click listener.
            super.onBindViewHolder(holder, position);
            // Captured per bind, so the lambda requests the show bound at this position, not
            // whatever the holder shows later.
            model.Movie movie = items.get(position);
            // Requests the show's details by its id as a string with the API key on the io
            // scheduler; StreamingDetailsOpener receives the answer and opens a DetailsFragment
            // built with the activity the observers set.
            holder.itemView.setOnClickListener(v -> androidx.lifecycle.b1_2.l(detailsRepository.requestInterface
                    .getStreamingDetail(String.valueOf(movie.getId()), appContext.getSettings().getApiKey()).subscribeOn(Schedulers.io()))
                    .subscribe(new app.ui.StreamingDetailsOpener(new app.ui.DetailsFragment.ItemCallbacks(
                            new app.ui.DetailsFragment(activity, appContext, detailsRepository, null)))));
        }
    }
}
