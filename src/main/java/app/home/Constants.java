package app.home;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import com.sellevan.di.Injectable;

import databinding.FragmentHomeBinding;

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

    /** Set by injection once the view-model factory is bound in the graph (see the report). */
    public ViewModelProvider.Factory viewModelFactory;

    public FragmentHomeBinding binding;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /** The grid (4 columns) and the list that the home's list dialogs show paged lists in. */
    public PagedListAdapter gridAdapter;
    public PagedListAdapter listAdapter;
    /** Preference key and values written when the server's verification answer arrives. */
    public String verificationKey;
    public String verifiedValue;
    public String unverifiedValue;
    public String expectedItemId;
}
