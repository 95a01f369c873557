/*
 * Handles LiveData emissions for the home screen, with the branch chosen by the kind passed to the
 * constructor. Kind 0 expects a CommentsResponse: it hands the movies and the current activity to
 * the host's media adapter and then shows or hides the media section. Every other kind expects a
 * WatchlistResult and only reacts to status 400, by refreshing the subscription view model and
 * watching its status. All state lives on the shared LinkListener host.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import model.Movie;
import app.responses.CommentsResponse;
import app.watchlist.WatchlistResult;

public final class ContentListObserver implements Observer {

    /**
     * Any value other than 0 falls through to the watchlist branch.
     */
    public final int kind;
    public final LinkListener host;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        LinkListener host = this.host;
        switch (kind) {
            case 0:
                CommentsResponse itemsPopular = (CommentsResponse) value;
                List<Movie> movies = itemsPopular.getMovies();
                FragmentActivity activity = host.requireActivity();
                // Items and activity are assigned before notifyDataSetChanged, so the rebind
                // already sees the new list.
                host.mediaAdapter.items = movies;
                host.mediaAdapter.activity = activity;
                host.mediaAdapter.notifyDataSetChanged();
                // Visibility follows the refreshed count: an empty movie list sets both views to
                // GONE.
                if (host.mediaAdapter.getItemCount() != 0) {
                    host.binding.mediaList.setVisibility(View.VISIBLE);
                    host.binding.mediaEmpty.setVisibility(View.VISIBLE);
                } else {
                    host.binding.mediaList.setVisibility(View.GONE);
                    host.binding.mediaEmpty.setVisibility(View.GONE);
                }
                break;
            default:
                WatchlistResult watchlistResult = (WatchlistResult) value;
        final int i = LinkListener.version;

        if (watchlistResult.getStatus() == 400) { // checkexpiration answers 400 once expired
            host.subscriptionViewModel.refresh();
            // Each 400 registers one more SubscriptionObserver of kind 1 on the status LiveData.
            // That kind toasts and restarts at SplashActivity whenever status emits.
            host.subscriptionViewModel.status.observe(host.getViewLifecycleOwner(), new SubscriptionObserver(host, 1));
            return;
        }
                break;
        }
    }

    public ContentListObserver(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
