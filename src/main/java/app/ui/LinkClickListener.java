/*
 * Click handler for an item on the details screen. Kind 0 opens the item's link in an external
 * viewer. Any other kind sends the item's id with the saved request token to the details API and
 * subscribes a favorite-toggle observer to the reply.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellevan.R;

import app.lists.ListItem;
import repository.DetailsRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailsFragment.ItemCallbacks holder;
    public final ListItem data;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ListItem data = this.data;
        DetailsFragment.ItemCallbacks holder = this.holder;
        switch (kind) {
            case 0: {
                // getClass throws if the holder is null, so a missing holder fails here before its
                // owner is read.
                holder.getClass();
                DetailsFragment detailsFragment = holder.owner;
                // Fall back to the default link when the item has none
                if (data.getLink() != null && !data.getLink().isEmpty()) {
                    // Opens the link through a generic VIEW intent, letting the system pick the
                    // app that handles the URI.
                    detailsFragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(data.getLink())));
                    return;
                } else {
                    detailsFragment.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(detailsFragment.context.getString(R.string.yobex))));
                    return;
                }
            }
            default:
                DetailsFragment detailsFragment2 = holder.owner;
                DetailsRepository detailsRepository = detailsFragment2.repository.details;
                // The request runs on the IO scheduler. The id is sent as a string, and
                // FavoriteToggleObserver receives the response with the same holder.
                androidx.lifecycle.b1_2.l(detailsRepository.api.sendItemRequest(String.valueOf(data.getId()), detailsFragment2.settingsManager.getSettings().getRequestToken()).subscribeOn(Schedulers.io())).subscribe(new FavoriteToggleObserver(holder));
                break;
        }
    }

    public LinkClickListener(DetailsFragment.ItemCallbacks itemCallbacks, ListItem listItem, int kind) {
        this.kind = kind;
        holder = itemCallbacks;
        data = listItem;
    }
}
