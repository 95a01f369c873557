package ads;

import com.appnext.core.callbacks.OnAdClosed;

import model.Movie;

/**
 * Close callbacks of Appnext rewarded ads; kind picks the screen. Kind 0: the unlock dialog of the
 * player's movie list, whose movie plays once the ad is closed (the next ad loads for a later tap).
 */
public final class AppnextCloseCallback implements OnAdClosed {
    public final Object owner;
    public final Movie item;
    public final int kind;

    public AppnextCloseCallback(Object owner, Movie movie, int kind) {
        this.owner = owner;
        this.item = movie;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 0: {
                MovieListAdapter adapter = ((MovieListAdapter.MovieViewHolder) this.owner).outer;
                MovieListAdapter.startPlayback(adapter, this.item);
                adapter.appnextAd.loadAd();
                return;
            }
        }
    }
}
