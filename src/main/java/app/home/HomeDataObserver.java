/*
 * Handles LiveData emissions for the home screen, with the branch chosen by kind. Kind 0 builds
 * and shows a cancelable plans dialog from a CommentsResponse. Kind 1 wires the show adapter with
 * its items and shared dependencies. Kind 2 fills the continue-watching row from a list, and kind
 * 3 fills the rtl row. Any other kind expects a WatchlistResult and, on status 400, refreshes the
 * subscription view model and observes its status with a PlayerAdController. Every branch reads
 * and writes fields on the shared LinkListener host.
 */
package app.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import java.util.Collections;
import java.util.List;

import model.Movie;
import app.billing.PlansAdapter;
import app.responses.CommentsResponse;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.watchlist.WatchlistResult;

public final class HomeDataObserver implements Observer {

    /**
     * 0 is plans, 1 shows, 2 continue watching, 3 rtl, and any other value is the watchlist check.
     */
    public final int kind;
    public final LinkListener host;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        LinkListener host = this.host;
        switch (kind) {
            case 0:
                CommentsResponse pricing = (CommentsResponse) value;
        final int i = LinkListener.version;

        Dialog dialog = new Dialog( host.requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully transparent ARGB.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_plans_display);
        // Unlike the list dialogs, this one can be closed with Back or by touching outside it.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
        PlansAdapter plansAdapter = new PlansAdapter();
        // Plans scroll horizontally and in normal order, since reverseLayout is false.
        recyclerView.setLayoutManager(new LinearLayoutManager(host.requireActivity(), LinearLayoutManager.HORIZONTAL, false));



        recyclerView.addItemDecoration( new SpacingItemDecoration(1, ViewUtils.getDivider( host.requireActivity(), 0)));

        recyclerView.setAdapter(plansAdapter);
        // The adapter is attached first, then given its plans and app context, and then told to
        // rebind.
        plansAdapter.plans = pricing.getPlans();
        plansAdapter.appContext = host.appContext;
        plansAdapter.notifyDataSetChanged();

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
                break;
            case 2:
                List play = (List) value;
        final int i_2 = LinkListener.version;

        // The emitted list itself is reversed in place, so [a, b, c] is shown as c, b, a and the
        // list held by the LiveData now has that order too.
        Collections.reverse(play);
        host.listFragment.items = play;
        host.listFragment.notifyDataSetChanged();

        // The adapter is attached again on every emission.
        host.binding.continueList.setAdapter( host.listFragment );

        // A non-empty list shows the section, and the title gets " for " plus the stored profile's
        // name, e.g. "Continue watching for <name>". An empty list hides the section and resets
        // the title.
        if (host.listFragment.getItemCount() != 0) {
            host.binding.continueSection.setVisibility(View.VISIBLE);
            host.binding.continueDivider.setVisibility(View.VISIBLE);
            host.binding.continueTitle.setText(host.getString(R.string.continue_watching) + " for " + host.preferences.getProfile().getName());
        } else {
            host.binding.continueTitle.setText( host.getString(R.string.continue_watching));
            host.binding.continueSection.setVisibility(View.GONE);
            host.binding.continueDivider.setVisibility(View.GONE);
        }
                break;
            case 1:
                CommentsResponse itemsShows = (CommentsResponse) value;
                 FragmentActivity activity = host.requireActivity();
                // All of the adapter's dependencies are set before notifyDataSetChanged, so the
                // new rows bind with them.
                host.showAdapter.items = itemsShows.getMediaItems();
                host.showAdapter.activity = activity;
                host.showAdapter.appContext = host.appContext;
                host.showAdapter.detailsRepository = host.detailsRepository;
                host.showAdapter.preferences = host.preferences;
                host.showAdapter.auth = host.auth;
                host.showAdapter.detailsCache = host.detailsCache;
                host.showAdapter.notifyDataSetChanged();
                // The views are hidden when the shows list comes back empty.
                if (host.showAdapter.getItemCount() != 0) {
                    host.binding.showEmpty.setVisibility(View.VISIBLE);
                    host.binding.showList.setVisibility(View.VISIBLE);
                } else {
                    host.binding.showEmpty.setVisibility(View.GONE);
                    host.binding.showList.setVisibility(View.GONE);
                }
                break;
            case 3:
                CommentsResponse itemsShows_2 = (CommentsResponse) value;
                List<Movie> rtlItems = itemsShows_2.getRtlItems();
                FragmentActivity activity_3 = host.requireActivity();
                host.rtlAdapter.items = rtlItems;
                host.rtlAdapter.activity = activity_3;
                host.rtlAdapter.notifyDataSetChanged();
                // The rtl row shows or hides its views the same way, based on the count after the
                // refresh.
                if (host.rtlAdapter.getItemCount() != 0) {
                    host.binding.rtlEmpty.setVisibility(View.VISIBLE);
                    host.binding.rtlList.setVisibility(View.VISIBLE);
                } else {
                    host.binding.rtlEmpty.setVisibility(View.GONE);
                    host.binding.rtlList.setVisibility(View.GONE);
                }
                break;
            default:
                WatchlistResult watchlistResult = (WatchlistResult) value;
        final int version = LinkListener.version;

        if (watchlistResult.getStatus() == 400) { // checkexpiration answers 400 once expired
            host.subscriptionViewModel.refresh();
            // Every 400 attaches one more PlayerAdController to the status LiveData.
            host.subscriptionViewModel.status.observe(host.getViewLifecycleOwner(), new PlayerAdController(host, 3));
            return;
        }
                break;
        }
    }

    public HomeDataObserver(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
