package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback that ignores both success and failure, so load results change nothing.
 */
public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {}

    @Override
    public void onError(String id, VungleException exception) {}
}
