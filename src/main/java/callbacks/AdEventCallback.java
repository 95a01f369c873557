package callbacks;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The end of an Appnext rewarded video (kind 18: a search result's, 19: a serie's). The reward
 * follows with the close callback, so the end itself changes nothing.
 */
public final class AdEventCallback implements OnVideoEnded {

    public final int kind;

    public AdEventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }
}
