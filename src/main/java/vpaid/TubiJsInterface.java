package vpaid;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import ads.AdContext;
import state.AdEvent;

/**
 * What a VPAID ad page in the player's web view calls: when the ad ends (or fails) the ad round
 * goes on, on the main thread, with the next ad (NEXT_AD) while one is left, else VPAID_FINISH.
 * init() readies it for the next ad.
 */
public class TubiJsInterface {

    private final AdContext context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean finished;

    public TubiJsInterface(AdContext context) {
        this.context = context;
    }

    public void init() {
        finished = false;
    }

    @JavascriptInterface
    public void onAdFinished() {
        finish();
    }

    @JavascriptInterface
    public void onAdError(String message) {
        finish();
    }

    private void finish() {
        mainHandler.post(() -> {
            if (!finished) {
                finished = true;
                boolean more = context.requestProvider != null && context.requestProvider.next();
                context.dispatch(more ? AdEvent.NEXT_AD : AdEvent.VPAID_FINISH);
            }
        });
    }
}
