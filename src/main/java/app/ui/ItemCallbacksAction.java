package app.ui;

import io.reactivex.rxjava3.functions.Action;

/**
 * Local watchlist writes of a details row, run on the io scheduler. Kind 1 adds the entry the
 * click stored as the screen's pendingEntry; any other kind removes it.
 */
public final class ItemCallbacksAction implements Action {

    public final DetailsFragment.ItemCallbacks owner;
    public final int kind;

    public ItemCallbacksAction(DetailsFragment.ItemCallbacks owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        DetailsFragment fragment = owner.fragment;
        if (kind == 1) {
            fragment.detailsRepository.watchlistDao.insert(fragment.pendingEntry);
        } else {
            fragment.detailsRepository.watchlistDao.delete(fragment.pendingEntry);
        }
    }
}
