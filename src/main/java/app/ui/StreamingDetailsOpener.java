/*
 * Opens the streaming details screen for each Movie emitted by a stream, using the context of the
 * holder's fragment. Subscription, error and completion are ignored, so a failed fetch opens
 * nothing. The second constructor takes its holder from a reward listener's asItemCallbacks.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import model.Movie;

public final class StreamingDetailsOpener implements io.reactivex.rxjava3.core.Observer {

    public final DetailsFragment.ItemCallbacks holder;

    public StreamingDetailsOpener(DetailsFragment.ItemCallbacks holder){
        this.holder = holder;
    }

    /** For a list's reward listener: the details open from that list's screen. */
    public StreamingDetailsOpener(RewardedAdManager.RewardAdListener listener) {
        this(listener.asItemCallbacks());
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Any emission that isn't a Movie fails this cast.
        Movie movie = (Movie) o;
        Intent streamingDetails = new Intent(this.holder.fragment.context,
                StreamingetailsActivity.class);
        // The movie is passed under the "movie" extra key.
        streamingDetails.putExtra("movie",  movie);
        this.holder.fragment.context.startActivity(streamingDetails);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
