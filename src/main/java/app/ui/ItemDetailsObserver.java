package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import model.Movie;

/**
 * Receives the details of a row's title, fetched again from the server, and opens them in the
 * details screen of the title's type. A failed request shows a short toast.
 */
public final class ItemDetailsObserver implements Observer<Object> {

    public final DetailsFragment.ItemCallbacks owner;

    /** The list row the details were asked for, when a row asked. */
    public app.lists.ListItem item;

    public ItemDetailsObserver(DetailsFragment.ItemCallbacks owner) {
        this.owner = owner;
    }

    public ItemDetailsObserver(DetailsFragment.ItemCallbacks owner, app.lists.ListItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        Movie movie = (Movie) value;
        Class<?> screen = "anime".equals(movie.getType()) ? AnimeDetailsActivity.class
                : "serie".equals(movie.getType()) ? SerieDetailsActivity.class : MovieDetailsActivity.class;
        Intent intent = new Intent(owner.fragment.context, screen);
        intent.putExtra("movie", movie);
        owner.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(owner.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
