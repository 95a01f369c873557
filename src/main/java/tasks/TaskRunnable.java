package tasks;

import app.models.WatchlistEntry;
import controllers.PlayerAdController;
import io.reactivex.rxjava3.functions.Action;

/**
 * Background work of the list dialogs, run through Completable.fromAction; kind picks the work.
 * Kind 9: the entry of a row of the user's series list leaves the local watchlist table.
 */
public final class TaskRunnable implements Action {
    public final int kind;
    public final Object target;
    public final Object item;

    public TaskRunnable(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 9: {
                PlayerAdController.EntryViewHolder holder = (PlayerAdController.EntryViewHolder) this.target;
                holder.outer.repository.watchlistDao.delete((WatchlistEntry) this.item);
                return;
            }
            default:
                throw new IllegalArgumentException("no task of kind " + this.kind);
        }
    }
}
