/*
 * Starts a download after a Vungle ad ends, handing the saved source to the DownloadScreen holder.
 * Only the three-argument onAdEnd acts; every other callback, including onError and the
 * one-argument onAdEnd, is empty.
 */
package app.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VideoPlayCallback implements PlayAdCallback {
    
    public final DownloadScreen.DownloadHolder listener;
    public final String category;
    public final MediaItem2 item;
    public final int index;
    
    public VideoPlayCallback(int ind, MediaItem2 source, DownloadScreen.DownloadHolder listener, String category)
    {
        this.listener = listener;
        this.category = category;
        this.item = source;
        this.index = ind;
        
    }

    @Override
    public void onAdStart(final String id) {
         
    }

    @Override
    public void onAdEnd(String id) {
       
    }

    @Override
    public void onAdEnd(final String s, final boolean b, final boolean b2) {
       // The two flags are ignored, so the download starts however the ad ended. "serie" downloads
       // the episode at the saved index, and any other category downloads as a movie. A null
       // category throws NullPointerException.
       if(category.equals("serie"))
       {
          listener.downloadSerie(item, index);
       }
       else
       {
          listener.downloadMovie(item);
       }
    }

    @Override
    public void onAdClick(final String id) {
        
    }

    @Override
    public void onAdRewarded(final String id) {
        
    }

    @Override
    public void onAdLeftApplication(final String id) {
        
    }

    @Override
    public void onError(final String id, final VungleException ex) {
        
    }

    @Override
    public void creativeId(final String id) {
      
    }

    @Override
    public void onAdViewed(final String id) {
       
    }
}
