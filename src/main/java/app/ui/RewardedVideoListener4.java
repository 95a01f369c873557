/*
 * Starts playback of one item once an Appodeal rewarded video finishes, routing by category to the
 * matching play method on the owning RewardAdListener. Only onRewardedVideoFinished acts; the
 * load, show, click, close and expiry callbacks do nothing.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import model.Movie;

public final class RewardedVideoListener4 implements RewardedVideoCallbacks {
    
    public final RewardedAdManager.RewardAdListener owner;
    public final String category;
    public final Movie movie;
    
    public RewardedVideoListener4(final Movie mm, final RewardedAdManager.RewardAdListener owner, final String category)
    {
        this.owner = owner;
        this.category = category;
        this.movie = mm;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        
        // The reward amount and name are ignored. A category outside the four strings throws
        // IllegalStateException, and a null category throws NullPointerException.
        switch(category)
        {
            case "movie":
                owner.playMovie(movie);
                break;
            case "anime":
                owner.playAnime(movie);
                break;
            case "serie":
                owner.playSerie(movie);
                break;
            case "streaming":
                owner.playStreaming(movie);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + category);
        }
    }
    
     @Override
    public void onRewardedVideoLoaded(boolean precache) {
        
    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }
    
    @Override
    public void onRewardedVideoExpired() {
    }
}
