/*
 * Updates the anime details screen when a CommentsResponse arrives, and the kind given to the
 * constructor picks what is updated. Kind 0 passes the response's comments to the activity's
 * existing comments adapter. Any other kind builds a horizontal suggestions list from the same
 * response type and shows or hides the no-suggestions view to match.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import app.ads.SuggestionsAdapter;
import app.responses.CommentsResponse;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class AnimeDetailsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    /**
     * Branch selector: 0 routes to the comments update, and every other value routes to the
     * suggestions update.
     */
    public final int kind;

    public AnimeDetailsObserver(AnimeDetailsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                AnimeDetailsActivity animeActivity = this.activity;
                // Along with the comment list, the adapter receives the activity, its auth manager
                // and its media repository.
                animeActivity.commentsAdapter.setItems(commentsResponse.getComments(), animeActivity, animeActivity.authManager, animeActivity.mediaRepository);
                break;
            default:
                CommentsResponse response = (CommentsResponse) obj;
                AnimeDetailsActivity activity = this.activity;
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                activity.getClass();
                // A new adapter is built on each change, so each emission replaces the suggestions
                // shown.
                SuggestionsAdapter suggestionsAdapter = new SuggestionsAdapter();
                suggestionsAdapter.items = response.getSuggestions();
                suggestionsAdapter.notifyDataSetChanged();
                activity.binding.suggestionsRecyclerView.setAdapter(suggestionsAdapter);
                activity.binding.suggestionsRecyclerView.setHasFixedSize(true);
                activity.binding.suggestionsRecyclerView.setNestedScrollingEnabled(false);
                int orientation = 0;
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout in
                // normal order, not reversed.
                activity.binding.suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
                // Zero dp converts to zero pixels, so this decoration adds no extra gap.
                activity.binding.suggestionsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0)));
                // The empty view is shown only when the response gave no suggestions; otherwise it
                // is removed from the layout.
                if (suggestionsAdapter.getItemCount() == 0) {
                    activity.binding.noSuggestionsView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.noSuggestionsView.setVisibility(View.GONE);
                }
        }
    }
}
