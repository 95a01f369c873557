/*
 * One Appnext ad-loaded callback class serves several screens. The route type given at
 * construction decides which holder's static count field is read when an ad loads. The ad string
 * and the creative type are ignored.
 */
package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import ads.EpisodeAdapter;
import app.adapters.SeasonAdapter;
import app.player.stream.ListFragment;

public final class AdLoadedRouter implements OnAdLoaded {

    /**
     * Fixed per instance. The values 0 to 4 select the five named holders, and any other value,
     * negative ones included, falls to the ListFragment default branch.
     */
    public final int routeType;

    public AdLoadedRouter(int routeType) {
        this.routeType = routeType;
    }

    @Override
    public final void adLoaded(String s, AppnextAdCreativeType creativeType) {
        switch (this.routeType) {
            case 0: {
                int count = DetailsFragment.ItemCallbacks.count;
                return;
            }
            case 1: {
                int count = RewardPresenter.MovieCallbacks.count;
                return;
            }
            case 2: {
                int count = MovieDetailsActivity.count;
                return;
            }
            case 3: {
                int count = EpisodeAdapter.EpisodeHolder.count;
                return;
            }
            case 4: {
                int count = SeasonAdapter.SeasonHolder.count;
                return;
            }
            default: {
                int count = ListFragment.ActivityTagHolderAlt.count;
                return;
            }
        }


    }
}
