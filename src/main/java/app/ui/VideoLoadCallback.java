/*
 * Receives Vungle ad-load results and ignores them; both the success and the error callback are
 * empty.
 */
package app.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VideoLoadCallback implements LoadAdCallback {
    
    @Override
    public void onAdLoad(final String id) {
        
    }

    @Override
    public void onError(final String id, final VungleException ex) {
      
    }
}
