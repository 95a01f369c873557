/*
 * Click handler on the details screen whose action number chooses between fetching item details
 * and toggling the item in the watchlist. The toggle goes through the server API when the server
 * watchlist setting is on and the session has an access token. In that case the fragment's
 * inWatchlist flag decides between remove and add, and the icon changes without waiting for the
 * reply. Otherwise the local table is used: a pending entry is stored on the fragment, the DAO is
 * asked whether the id exists, and the insert or delete runs in the background while the icon and
 * a toast update at once.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.sellevan.R;

import app.lists.ListItem;

import app.models.WatchlistEntry;

import repository.DetailsRepository;
import repository.WatchlistRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class WatchlistClickListener implements View.OnClickListener {

    /**
     * 0 loads details; every other value, not only 1, runs the watchlist toggle.
     */
    public final int action;

    public final DetailsFragment.ItemCallbacks owner;

    public final ListItem item;

    public WatchlistClickListener(DetailsFragment.ItemCallbacks owner, ListItem item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DetailsFragment fragment = owner.fragment;
                // The details request runs on the io scheduler with the API key from current
                // settings, and its result goes to ItemDetailsObserver.
                androidx.lifecycle.b1_2.l(fragment.detailsRepository.getDetails(String.valueOf(item.getId()), fragment.settings.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(new ItemDetailsObserver(owner));
                return;
            }
            default: {
                DetailsFragment fragment2 = owner.fragment;
                // k ends as 1 only when the server watchlist setting equals 1 and an access token
                // is present. For example, setting 1 with a null token falls through to the local
                // store.
                int k = 0;
                if (fragment2.settings.getSettings().getServerWatchlist() == 1) {
                    k = 1;
                }
                if (k != 0) {
                    // getCurrent() is dereferenced without a null check.
                    if (owner.fragment.session.getCurrent().getAccessToken() == null) {
                        k = 0;
                    }
                    // Signed in with server watchlist enabled: sync through the API
                    if (k != 0) {
                        DetailsFragment fragment3 = owner.fragment;
                        // This class only reads inWatchlist and never sets it. The icon is
                        // switched right after subscribing, before the server answers.
                        if (fragment3.inWatchlist) {
                            WatchlistRepository removeRepository = fragment3.watchlistRepository;
                            androidx.lifecycle.b1_2.l(removeRepository.api.removeFromWatchlist(String.valueOf(item.getId()))
                                    .subscribeOn(Schedulers.io())).subscribe(new WatchlistRemoveObserver(owner));
                            ImageView removedIcon = owner.binding.watchlistIcon;
                            removedIcon.setImageResource(R.drawable.add_from_queue);
                        } else {
                            Object[] args = new Object[0];
                            timber.log.Timber.Forest.i("Added To Watchlist", args);
                            WatchlistRepository addRepository = fragment3.watchlistRepository;
                            androidx.lifecycle.b1_2.l(addRepository.api.addToWatchlist(String.valueOf(item.getId()))
                                    .subscribeOn(Schedulers.io())).subscribe(new WatchlistAddObserver(owner));
                            ImageView addedIcon = owner.binding.watchlistIcon;
                            addedIcon.setImageResource(R.drawable.ic_in_favorite);
                        }
                        return;
                    }
                }
                // Otherwise keep the watchlist in the local store
                DetailsFragment fragment4 = owner.fragment;
                // The entry uses the item id for both of its first two fields. It is stored before
                // the DAO check, so it is set in both the add and the remove branch.
                fragment4.pendingEntry = new WatchlistEntry(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getTitle(), item.getPoster());
                // The id's text must parse as an int. A non-numeric or out-of-range id throws
                // NumberFormatException after pendingEntry is already set and before the DAO
                // lookup.
                int id = Integer.parseInt(String.valueOf(this.item.getId()));
                DetailsRepository detailsRepository = fragment4.detailsRepository;
                // The contains check runs synchronously on the click thread, unlike the insert or
                // delete that follows.
                if (!detailsRepository.watchlistDao.contains(id)) {
                    Object[] args = new Object[0];
                    timber.log.Timber.Forest.i("Added To Watchlist", args);
                    io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = fragment4.subscriptions;
                    // Adding the background job to the fragment's CompositeDisposable lets the job
                    // be disposed along with the fragment's other subscriptions.
                    subscriptions.add(io.reactivex.rxjava3.core.Completable.fromAction(new ItemCallbacksAction(owner, 1)).subscribeOn(Schedulers.io()).subscribe());
                    owner.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(fragment4.context, R.string.added_to_watchlist,
                            Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Object[] args = new Object[0];
                    timber.log.Timber.Forest.i("Removed From Watchlist", args);
                    io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = fragment4.subscriptions;
                    // Removal is queued on the io scheduler the same way. The icon and toast
                    // update immediately rather than after the delete completes.
                    subscriptions.add(io.reactivex.rxjava3.core.Completable.fromAction(new com.applovin.exoplayer2.e.b.c_2(owner, 17)).subscribeOn(Schedulers.io()).subscribe());
                    owner.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                    Context context = fragment4.context;
                    Toast.makeText(context, context.getString(R.string.remove_watch_list),
                            Toast.LENGTH_SHORT).show();
                }

                return;
            }
        }
    }
}
