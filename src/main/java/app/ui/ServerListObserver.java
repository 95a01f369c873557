package app.ui;

import android.app.AlertDialog;
import android.widget.Toast;

import java.util.List;

import episodes.EpisodeItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.Movie;
import app.util.ViewUtils;
import com.sellevan.R;

/**
 * Receives a row's title with its servers: one server plays at once, several are offered in a
 * list, and the one picked plays in the program's player. A failed request shows a short toast.
 */
public final class ServerListObserver implements Observer<Movie> {

    public final DetailsFragment.ItemCallbacks holder;

    public ServerListObserver(DetailsFragment.ItemCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Movie movie) {
        List<EpisodeItem> servers = movie.getVideos();
        if (servers == null || servers.size() <= 1) {
            holder.playMovie(movie);
            return;
        }
        String[] names = new String[servers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = servers.get(i).getServer();
        }
        new AlertDialog.Builder(holder.fragment.context)
                .setTitle(R.string.select_qualities)
                .setItems(names, (dialog, which) -> ViewUtils.playMovie(holder.fragment.context,
                        servers.get(which).getLink(), movie, holder.fragment.settings))
                .show();
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
