package app.home;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import com.sellevan.di.Injectable;

import javax.inject.Inject;
import javax.inject.Provider;

import app.api.StreamingApi;
import app.ui.ContentAdapter;
import app.ui.TopTenAdapter;
import core.AppContext;
import databinding.FragmentHomeBinding;
import managers.Session;
import managers.SessionManager;
import repository.AuthRepository;

/**
 * The home page as the merged dialog and navigation code sees it: its binding, its preferences and
 * the paged grid and list adapters its list dialogs fill. HomeFragment is the screen itself.
 */
public class Constants extends Fragment implements Injectable {

    // Class-initialisation markers that the merged listener classes read.
    public static int version;
    public static int v2;
    public static int initState;
    public static int CLASS_INIT;
    public static int REQUEST_CODE;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppContext appContext;
    @Inject
    public StreamingApi api;
    @Inject
    public AuthRepository authRepository;

    public FragmentHomeBinding binding;
    /** The native ad shown in the home's ad container; destroyed when replaced. */
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /** The signed-in profile and user, as the login screens keep them. */
    public ProfileStore authManager;
    /** The grid (4 columns) and the list that the home's list dialogs show paged lists in. */
    public PagedListAdapter gridAdapter;
    public PagedListAdapter listAdapter;
    /** Preference key and values written when the server's verification answer arrives. */
    public String verificationKey;
    public String verifiedValue;
    public String unverifiedValue;
    public String expectedItemId;
    /** The content and top-ten rows, which the section observers fill. */
    public ContentAdapter contentAdapter;
    public TopTenAdapter topTenAdapter;
    /** The server's settings and the signed-in user, as the menu dialogs read them. */
    public final AccountSettings settings = new AccountSettings(this);
    /** Sends the menu's suggestion form. */
    public final SuggestionManager accountManager = new SuggestionManager(this);
    /** The same sender, as the suggestion dialog that signs with the user's name reaches it. */
    public final SuggestionManager viewModel = accountManager;
    /** The signed-in user's session (its token is null when nobody is signed in). */
    public final Provider<Session> userSession = () -> new SessionManager(requireActivity().getApplication()).getSession();
    /** The page's loading state; the menu hides its progress once an item was handled. */
    public final HomeLoader loader = new HomeLoader();
}
