/*
 * Hands each LiveData value to one of two screens by the kind fixed at construction. Kind 19 fills
 * the movie screen's related-titles row from a MovieListState. Every other kind submits a
 * PagedList to the player's tertiary source adapter and shows that panel. The target is cast per
 * kind, so the kind and the target must be passed as a matching pair.
 */
package com.paypal.android.platform.authsdk.captcha.analytics;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.TertiarySourceObserver;

import state.MovieListState;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

/**
 * LiveData observer chosen by kind: the movie screen's related titles fetched remotely (19) and
 * the player's tertiary source list (20).
 */
public final class a_2 implements Observer {
    public final Object a;
    public final int b;

    public a_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Only 19 is tested. Any other kind falls to the tertiary-source branch and throws
        // ClassCastException if its target is not a TertiarySourceObserver.
        switch (this.b) {
            case 19: {
                // Laid out like the related items that come with the movie: one horizontal row.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.a;
                MovieListState state = (MovieListState) value;
                activity.relatedAdapter.setItems(state.getItems());
                activity.binding.recyclerViewRelated.setAdapter(activity.relatedAdapter);
                activity.binding.recyclerViewRelated.setHasFixedSize(true);
                activity.binding.recyclerViewRelated.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and false keeps the items in their normal order.
                activity.binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                activity.binding.recyclerViewRelated.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0)));
                return;
            }
            default: {
                TertiarySourceObserver observer = (TertiarySourceObserver) this.a;
                EasyPlexMainPlayer player = observer.outer.holder.player;
                player.tertiaryAdapter.submitList((PagedList) value);
                player.showSources(player.tertiaryAdapter);
                return;
            }
        }
    }
}
