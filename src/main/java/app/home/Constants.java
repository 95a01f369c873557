package app.home;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import com.sellevan.di.Injectable;

import javax.inject.Inject;

import app.api.StreamingApi;
import core.AppContext;
import databinding.FragmentHomeBinding;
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
}
