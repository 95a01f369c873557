/*
 * Acts as one lifecycle Observer that dispatches each observed value to one of eighteen branches,
 * chosen by the integer kind fixed at construction. Each branch casts the stored target and the
 * value to the types it expects. Kinds 0 to 5 and 14 to 16 forward to static methods on the
 * target's class. Kinds 6 to 13 update views inline by filling adapters, wiring click and
 * selection listeners, and toggling empty views. Any other kind goes to the payment-flow activity.
 * A mismatched target or value type fails at the cast with ClassCastException.
 */
package com.paypal.pyplcheckout.billingagreements.view.customview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appodeal.ads.c6_2;
import com.paypal.pyplcheckout.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.home.view.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.home.view.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.home.view.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.info.view.customviews.PYPLTransactionDetailsView;
import com.paypal.pyplcheckout.shippingmethods.view.customviews.PayPalShippingMethodsInfoView;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.PrimarySourceObserver;
import com.sellevan.ui.player.activities.PrimarySourceSpinnerListener;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import databinding.StreamLinksBinding;

import java.util.List;

import app.listeners.AnimeSourceSelectListener;
import app.listeners.ActionClickListener5;

import genres.GenresFilterFragment;
import genres.GenresFilterSelectionListener;
import genres.GenresFragment;
import genres.GenresListFragment;
import genres.GenresListSelectionListener;
import genres.GenresSelectionListener;

import app.listeners2.OnClickHandler;

import streaming.StreamLinksFragment;
import streaming.PlayerAdController;

import app.player.listeners.PlayerViewModel2;

import app.ui.search.SearchFragment;
import app.ui.search.DiscoverAdapter;

import qc.CaptionTrack;
import captions.CaptionTrackResponse;

import app.casts.CastDetail;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import app.responses.CommentsResponse;

import androidx.paging.PagedList;

import results.FlowResult;

/**
 * Routes observed values to the handler selected by {@code a}.
 */
public final class b_2 implements androidx.lifecycle.Observer {
    /**
     * Object the selected branch acts on; its runtime type must match what the branch for the
     * current kind casts it to.
     */
    public final Object b;
    /**
     * Branch selector, set once in the constructor, so one instance always serves one handler.
     */
    public final int a;

    @Override
    public final void onChanged(Object o) {
        // Every case ends in return, so no branch falls through to the next.
        switch (a) {
            case 0:
                // Kinds 0 to 5 pass the target and the cast value to static handlers on the
                // checkout views; their effects live in those classes.
                PayPalBillingAgreementsTextView.b((PayPalBillingAgreementsTextView) b, (ContingencyEventsModel)o);
                return;
            case 1:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) b, (PayPalEnterLoadingSpinner.LoadingTextPhases)o);
                return;
            case 2:
                PayPalSnappingRecyclerView.t((PayPalSnappingRecyclerView) b, (Boolean) o);
                return;
            case 3:
                AvailablePpBalanceView.b((AvailablePpBalanceView) b, (Boolean) o);
                return;
            case 4:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) b, (String)o);
                return;
            case 5:
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) b, (List) o);
                return;
            case 6: {
                AnimeSourceSelectListener animeSourceSelect = (AnimeSourceSelectListener) b;
                CommentsResponse page = (CommentsResponse) o;
                // Replaces the episode list of the owning activity's adapter with the episodes
                // from the received response.
                animeSourceSelect.activity.episodeAdapter.setItems(page.getEpisodes());
                return;
            }
            case 7: {
                CastDetailsActivity activity = (CastDetailsActivity) b;
                CastDetail castDetail = (CastDetail) o;
                // All three action buttons are bound to the received cast detail before the
                // content is revealed.
                activity.binding.primaryAction.setOnClickListener(new com.google.android.material.snackbar.a_2(3,activity,castDetail));
                activity.binding.secondaryAction.setOnClickListener(new OnClickHandler(3,activity,castDetail));
                activity.binding.tertiaryAction.setOnClickListener(new ActionClickListener5(1,activity,castDetail));
                // Loader is hidden and content shown only after the listeners are in place.
                activity.binding.loader.setVisibility(View.GONE);
                activity.binding.content.setVisibility(View.VISIBLE);
            return;
            }
            case 8: {
                GenresFragment fragment = (GenresFragment) b;
                CaptionTrackResponse response = (CaptionTrackResponse) o;
                int index = GenresFragment.currentIndex;
                // A non-empty item list hides the empty view and fills the spinner; an empty list
                // only shows the empty view and leaves the spinner's items and listener as they
                // were.
                if (!response.getItems().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(response.getItems());
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new GenresSelectionListener(fragment));
                    return;
                }
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            case 9: {
                GenresFilterFragment holder = (GenresFilterFragment) b;
                CaptionTrackResponse result = (CaptionTrackResponse) o;
                // Unlike kind 8, the filter button listener is attached on every update before the
                // empty check, so it is set even when no items arrive.
                holder.binding.filterButton.setOnClickListener(new c6_2(holder,5));
                if (!result.getItems().isEmpty()) {
                    holder.binding.emptyView.setVisibility(View.GONE);
                    holder.binding.genreSpinner.setItem(result.getItems());
                    holder.binding.genreSpinner.setOnItemSelectedListener(new GenresFilterSelectionListener(holder));
                    return;
                }
                holder.binding.emptyView.setVisibility(View.VISIBLE);
            return;
            }
            case 10: {
                GenresListFragment holder = (GenresListFragment) b;
                CaptionTrackResponse response = (CaptionTrackResponse) o;
                int index = GenresListFragment.currentIndex;
                // Same empty-versus-filled handling as kinds 8 and 9, with this fragment's own
                // selection listener.
                if (!response.getItems().isEmpty()) {
                    holder.binding.emptyView.setVisibility(View.GONE);
                    holder.binding.genreSpinner.setItem(response.getItems());
                    holder.binding.genreSpinner.setOnItemSelectedListener(new GenresListSelectionListener(holder));
                    return;
                }
                holder.binding.emptyView.setVisibility(View.VISIBLE);
            return;
            }
            case 11: {
                StreamLinksFragment fragment = (StreamLinksFragment) b;
                List list = (List) o;
                PlayerAdController adapter = fragment.adapter;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the value arrives, before the adapter is touched.
                FragmentActivity activity = fragment.requireActivity();
                // Items and context are written straight into the adapter, and
                // notifyDataSetChanged then redraws the whole list.
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // The adapter is reattached and the empty view registered on every emission.
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                StreamLinksBinding binding = fragment.binding;
                binding.recyclerView.setEmptyView(binding.emptyView);
            return;
            }
            case 12: {
                PrimarySourceObserver sourceObserver = (PrimarySourceObserver) b;
                PagedList page = (PagedList) o;
                PrimarySourceObserver observer = sourceObserver;
                // A null page skips the layout manager, decoration and list submission, but the
                // adapter is still attached below.
                if (page != null) {
                    PlayerViewModel2 player = observer.outer.holder.player;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not
                    // reversed, so sources scroll sideways from the start edge.
                    player.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(player, 0, false));
                    PrimarySourceSpinnerListener spinnerListener = observer.outer;
                    PlayerViewModel2 decoratedPlayer = spinnerListener.holder.player;
                    decoratedPlayer.binding.sourcesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(decoratedPlayer, 0)));
                    spinnerListener.holder.player.primaryAdapter.submitList(page);
                }
                // Runs whether or not the page was null, so the sources list always ends up with
                // the primary adapter attached.
                EasyPlexMainPlayer mainPlayer = observer.outer.holder.player;
                mainPlayer.binding.sourcesRecyclerView.setAdapter(mainPlayer.primaryAdapter);
            return;
            }
            case 13: {
                SearchFragment fragment = (SearchFragment) b;
                CaptionTrackResponse response = (CaptionTrackResponse) o;
                DiscoverAdapter adapter = fragment.discoverAdapter;
                List<CaptionTrack> tracks = response.getItems();
                FragmentActivity activity = fragment.requireActivity();
                // Replaces the discover adapter's items and context, then redraws; unlike kind 11,
                // the adapter is not reattached to a view here.
                adapter.items = tracks;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
            return;
            }
            // Kinds 14 to 16 hand the value to static handlers on the Stripe payment classes, each
            // with a cast to the model type that handler takes.
            case 14:
                PaymentSession.c((PaymentSession) b, (PaymentSessionViewModel.NetworkState) o);
            return ;
            case 15:
                PaymentOptionsActivity.x((PaymentOptionsActivity) b, (PaymentSelection) o);
            return;
            case 16:
                PaymentSheetActivity.F((PaymentSheetActivity) b, (BaseSheetViewModel.Event) o);
            return;
            // Any kind above 16, and any negative kind, reaches this branch, so the target must
            // then be a PaymentFlowActivity and the value a FlowResult.
            default:
                PaymentFlowActivity.k((PaymentFlowActivity) b, (FlowResult) o);
            return;
        }
    }

    /**
     * Example: new b_2(fragment, 13) makes onChanged cast fragment to SearchFragment and each
     * value to CaptionTrackResponse.
     */
    public b_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }
}
