package controllers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.DetailsRepository;

/**
 * The series the user keeps in the list on this device: a row's dialog removes its entry in the
 * background (DialogActionListener kind 4), the work held by the list until it is disposed.
 */
public class PlayerAdController {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The local store the entries are kept in (its watchlist table). */
    public final DetailsRepository repository;

    public PlayerAdController(DetailsRepository repository) {
        this.repository = repository;
    }

    /** One entry's row. */
    public static class EntryViewHolder {
        public final PlayerAdController outer;

        public EntryViewHolder(PlayerAdController outer) {
            this.outer = outer;
        }
    }
}
