package app.home;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.FragmentHomeBinding;
import databinding.HomeHeaderBinding;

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
        return binding.getRoot();
    }

    private static long appVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
