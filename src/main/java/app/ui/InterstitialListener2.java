/*
 * Shows an interstitial ad as soon as it loads, then starts playback of the chosen item through
 * the owning RewardAdListener once the viewer dismisses it. The listener keeps the ad it was
 * registered on, and onAdLoaded shows that ad. onInterstitialDismissed routes by category to the
 * matching play method. onError only shows a not-ready toast in the manager's context and starts
 * nothing.
 */
package app.ui;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sellevan.R;

import model.Movie;

public final class InterstitialListener2 implements InterstitialAdListener {
        
    public final RewardedAdManager.RewardAdListener owner;
    public final InterstitialAd ad;
    public final String category;
    public final Movie item;
    
     public InterstitialListener2(RewardedAdManager.RewardAdListener owner, final InterstitialAd ad, final String category, final Movie item)
     {
         this.owner = owner;
         this.ad = ad;
         this.category = category;
         this.item = item;
     }
        
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) 
        {
            // Any string other than the four listed throws IllegalStateException, and a null
            // category throws NullPointerException from the string switch.
            switch(category)
        {
            case "movie":
                owner.playMovie(item);
                break;
            case "anime":
                owner.playAnime(item);
                break;
            case "serie":
                owner.playSerie(item);
                break;
            case "streaming":
                owner.playStreaming(item);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + category);
        }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Toast.makeText(owner.manager.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The stored ad is shown rather than the callback's argument.
            this.ad.show();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
