package app.home;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.sellevan.ui.viewmodels.CastersViewModel;
import com.sellevan.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.browse.FeaturedAdapter;
import app.player.stream.ListFragment;
import app.responses.CommentsResponse;
import app.ui.CasterListAdapter;
import app.ui.ContentAdapter;
import app.ui.SuggestedMoviesAdapter;
import app.ui.TopTenAdapter;
import databinding.FragmentHomeBinding;
import databinding.HomeHeaderBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ne.SettingsManager;
import repository.WatchlistRepository;
import zf.ImageLoader;

/**
 * The home screen that the main screen shows at start: the featured row, continue watching, the
 * content, top-ten, suggested and casters rows, the profile header and a native ad slot. The rows
 * are filled by the app.home observers; the header buttons open the list dialogs and screens
 * through the app.home click listeners.
 */
public class HomeFragment extends Constants {

    public HomeHeaderBinding headerBinding;
    /** Animation resource handed to the casters dialog's adapter (0: none). */
    public int casterItems;
    /** Preference key/value and the version code compared with the server's config answer. */
    public String prefKey;
    public String prefValue;
    public String versionCode;

    @Inject
    public SettingsManager settingsManager;
    @Inject
    public WatchlistRepository watchlistRepository;
    @Inject
    public repository.DetailsRepository detailsRepository;
    @Inject
    public managers.AdSettings adSettings;
    @Inject
    public managers.SessionManager sessionManager;
    public MoviesListViewModel moviesViewModel;
    public CastersViewModel castersViewModel;
    public AccountViewModel accountViewModel;
    public ProfileHeader profileHeader;
    /** The home's rows. */
    public FeaturedAdapter featuredAdapter = new FeaturedAdapter();
    public SuggestedMoviesAdapter suggestedAdapter = new SuggestedMoviesAdapter();
    public ListFragment historyAdapter;
    public CasterListAdapter casterListAdapter = new CasterListAdapter();
    /** The native ad shown in nativeAdContainer, and its loader. */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    /** The backend's answers for the rows. */
    public final MutableLiveData<CommentsResponse> media = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> suggested = new MutableLiveData<>();
    /** The signed-in account the header shows (HomeSectionsObserver mode 0); null when signed out. */
    public final MutableLiveData<app.account.UserAccount> account = new MutableLiveData<>();

    /** The account requests (subscription, confirmation mail) the subscription dialogs make. */
    public static final class AccountViewModel {
        public final WatchlistRepository repository;

        AccountViewModel(WatchlistRepository repository) {
            this.repository = repository;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        headerBinding = binding.homeHeader;
        Context context = requireContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferencesEditor = preferences.edit();
        versionCode = String.valueOf(appVersionCode(context));
        for (androidx.recyclerview.widget.RecyclerView row : new androidx.recyclerview.widget.RecyclerView[] {
                binding.featuredRecycler, binding.historyRecycler, binding.contentRecycler,
                binding.topTenRecycler, binding.suggestedRecycler, binding.castersRecycler}) {
            row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(this));
        authManager = new ProfileStore(preferences);
        profileHeader = new ProfileHeader(headerBinding, authManager);
        gridAdapter = new PagedMovieAdapter();
        listAdapter = new PagedMovieAdapter();
        accountViewModel = new AccountViewModel(watchlistRepository);
        ViewModelProvider.Factory localFactory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return (T) new MoviesListViewModel(api, appContext);
            }
        };
        moviesViewModel = new ViewModelProvider(this, localFactory).get(MoviesListViewModel.class);
        castersViewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        contentAdapter = new ContentAdapter(appContext, new ImageLoader());
        topTenAdapter = new TopTenAdapter();
        historyAdapter = new ListFragment(context, appContext);
        binding.contentRecycler.setAdapter(contentAdapter);
        binding.topTenRecycler.setAdapter(topTenAdapter);
        binding.castersRecycler.setAdapter(casterListAdapter);
        featuredAdapter.manager = new app.ui.RewardedAdManager(requireActivity(), appContext, adSettings, sessionManager,
                detailsRepository, watchlistRepository);
        binding.featuredRecycler.setAdapter(featuredAdapter);
        binding.suggestedRecycler.setAdapter(suggestedAdapter);
        return binding.getRoot();
    }

    /**
     * Asks the backend for the home's rows: the mobile media answer (content, featured and casters
     * rows), the suggested content (suggested row) and the signed-in account (header). The answers
     * land in media, suggested and account, which the home observers (HomeObserver,
     * HomeSectionsObserver) read.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String code = appContext.getSettings().apiKey;
        api.getMobileMedia(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(media::setValue, t -> { });
        api.getSuggestedContent(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggested::setValue, t -> { });
        api.getUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(account::setValue, t -> account.setValue(null));
        account.observe(getViewLifecycleOwner(), new HomeSectionsObserver(this, 0));
        media.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));
        media.observe(getViewLifecycleOwner(), new SectionObserver(this, 1));
        media.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
        media.observe(getViewLifecycleOwner(), new SectionObserver(this, 2));
        media.observe(getViewLifecycleOwner(), new HomeSectionsObserver(this, 1));
        suggested.observe(getViewLifecycleOwner(), new HomeSectionsObserver(this, 3));
        detailsRepository.historyDao.getAll().observe(getViewLifecycleOwner(), new HomeSectionsObserver(this, 2));
        // The header's sign-in prompt opens the sign-in screen; the top ten, suggested and casters titles open
        // their full lists (TopTeenOrLoginClickListener, RecommendedClickListener, SplashOrCastersClickListener).
        headerBinding.loggedOutView.setOnClickListener(new TopTeenOrLoginClickListener(this, 1));
        binding.topTenTitle.setOnClickListener(new TopTeenOrLoginClickListener(this, 0));
        binding.suggestedTitle.setOnClickListener(new RecommendedClickListener(this, 0));
        binding.castersTitle.setOnClickListener(new SplashOrCastersClickListener(this, 0));
        // With AppLovin as the ad network, its native ad shows in the home's container (NativeAdListener); none for a
        // subscriber.
        settings.SettingsResponse config = appContext.getSettings();
        boolean subscriber = android.support.v4.media.c_2.c(preferences) == 1;
        if (!subscriber && getString(com.sellevan.R.string.applovin).equals(config.getAdNetwork())) {
            nativeAdLoader = new MaxNativeAdLoader(config.getApplovinNativeUnitId(), requireActivity());
            nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
            nativeAdLoader.loadAd();
        } else if (!subscriber && getString(com.sellevan.R.string.admob).equals(config.getAdNetwork())) {
            // With AdMob, its native ad shows in the ad container (the first commit's h0_2 native-ad listener).
            new AdLoader.Builder(requireActivity(), config.getAdmobNativeUnitId())
                    .forNativeAd(new com.applovin.exoplayer2.a.h0_2(this, 0)).build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onDestroyView() {
        if (nativeAdLoader != null) {
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            nativeAdLoader.destroy();
            nativeAdLoader = null;
            nativeAd = null;
        }
        super.onDestroyView();
    }

    private static long appVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
