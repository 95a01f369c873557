/*
 * Handles four kinds of data for the home fragment, selected by mode. Mode 0 checks a verification
 * response and writes the outcome to preferences. Modes 1 and 2 fill the content and top-ten
 * adapters, and show or hide their sections based on the item count. Every other mode builds and
 * shows a dialog listing plans. Each branch reads the fragment's shared adapters, binding,
 * preferences editor and app context.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.p0_2;
import com.sellevan.R;

import java.util.List;

import app.billing.PlansAdapter;
import app.listeners.SimpleDismissClickListener;
import model.Movie;
import app.plans.Plan;
import app.responses.CommentsResponse;
import core.AppContext;
import app.ui.ContentAdapter;
import app.ui.TopTenAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.verification.VerificationResponse;

public final class SectionObserver implements Observer {
    /**
     * 0, 1 and 2 have their own branches, and every other value shows the plans dialog.
     */
    public final int mode;

    public final Constants fragment;


    public SectionObserver(Constants fragment, int i2) {
        this.mode = i2;
        this.fragment = fragment;
    }

    @Override 
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                VerificationResponse response = (VerificationResponse) obj;
                this.fragment.getClass();
                // A null response writes nothing and leaves the settings unchanged.
                if (response != null) {
                    Constants constants = (Constants) this.fragment;
                    // expectedItemId is parsed on every delivery, so a non-numeric value throws
                    // NumberFormatException, and a null id in the response throws when unboxed.
                    if (response.getItem().getId().intValue() == Integer.parseInt(constants.expectedItemId)) {
                        Constants constants2 = (Constants) this.fragment;
                        // Each put is followed by its own apply(), which commits to memory at once
                        // and writes to disk in the background.
                        constants2.preferencesEditor.putString(constants2.verificationKey, constants2.verifiedValue).apply();
                        Constants constants3 = (Constants) this.fragment;
                        // The response data is stored under a fixed key, and only when the ids
                        // match.
                        constants3.preferencesEditor.putString("brx", response.getData()).apply();
                        return;
                    }
                    // Id mismatch: store the unverified value and fall back to Unity ad settings
                    Constants constants4 = (Constants) this.fragment;
                    constants4.preferencesEditor.putString(constants4.verificationKey, constants4.unverifiedValue).apply();
                    Constants constants5 = (Constants) this.fragment;
                    AppContext appContext = constants5.appContext;
                    // These settings are changed in memory only, and nothing here persists them.
                    appContext.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                    appContext.getSettings().setAdNetwork("UnityAds");
                    appContext.getSettings().setUnityBannerPlacementId("banner_easyplex");
                    appContext.getSettings().setUnityInterstitialPlacementId("inter_easyplex");
                    appContext.getSettings().setUnityRewardPlacementId("reward_easyplex");
                    return;
                }
                return;
            case 1:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                ContentAdapter contentAdapter = this.fragment.contentAdapter;
                List<Movie> items = commentsResponse.getContentItems();
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // The adapter's fields are assigned directly and then notifyDataSetChanged rebinds
                // every row. The adapter keeps the list as given.
                contentAdapter.items = items;
                contentAdapter.context = requireActivity;
                contentAdapter.notifyDataSetChanged();
                // The count is read after the new list is set. For example, 0 items hides both the
                // list and its title, and 3 items shows both.
                if (this.fragment.contentAdapter.getItemCount() == 0) {
                    this.fragment.binding.contentRecycler.setVisibility(View.GONE);
                    this.fragment.binding.contentTitle.setVisibility(View.GONE);
                    return;
                }
                this.fragment.binding.contentRecycler.setVisibility(View.VISIBLE);
                this.fragment.binding.contentTitle.setVisibility(View.VISIBLE);
                return;
            case 2:
                CommentsResponse commentsResponse2 = (CommentsResponse) obj;
                TopTenAdapter topTenAdapter = this.fragment.topTenAdapter;
                List<Movie> topTenItems = commentsResponse2.getTopTenItems();
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                // Same steps as mode 1, but with the top-ten list, adapter and views.
                topTenAdapter.items = topTenItems;
                topTenAdapter.context = requireActivity2;
                topTenAdapter.notifyDataSetChanged();
                // An empty top-ten list hides both the recycler and its title, so no empty header
                // is left on screen.
                if (this.fragment.topTenAdapter.getItemCount() == 0) {
                    this.fragment.binding.topTenRecycler.setVisibility(View.GONE);
                    this.fragment.binding.topTenTitle.setVisibility(View.GONE);
                    return;
                }
                this.fragment.binding.topTenRecycler.setVisibility(View.VISIBLE);
                this.fragment.binding.topTenTitle.setVisibility(View.VISIBLE);
                return;
            default:
                CommentsResponse commentsResponse3 = (CommentsResponse) obj;
                this.fragment.getClass();
                // A new dialog and a new plans adapter are built on every delivery. The response
                // is used only for its plan list.
                Dialog dialog = new Dialog(this.fragment.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                        p0_2.a(dialog, 1, R.layout.dialog_plans_display, true));
                androidx.appcompat.widget.d_2.j(dialog, params);
                // These values go into the params object, but they reach the window only through
                // setAttributes after show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // The list is laid out in a single row with zero-dp spacing, and the adapter is
                // attached before it has any plans.
                recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
                recyclerView.setAdapter(plansAdapter);
                List<Plan> plans = commentsResponse3.getPlans();
                AppContext appContext2 = this.fragment.appContext;
                // Plans and app context are assigned directly, then notifyDataSetChanged refreshes
                // the already attached list.
                plansAdapter.plans = plans;
                plansAdapter.appContext = appContext2;
                plansAdapter.notifyDataSetChanged();
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 5));
                dialog.show();
                // Window attributes are set after show(), the last step in this branch.
                dialog.getWindow().setAttributes(params);
                return;
        }
    }
}
