package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import vpaid.TubiJsInterface;

/**
 * The listeners the ad states attach: the player listener the player view hands its player, the
 * analytics listener that follows the ad's playback, and the JavaScript interface of VPAID ads.
 */
public class PlayerListeners {

    public Player.Listener playerListener;
    public AnalyticsListener analyticsListener;
    public TubiJsInterface tubiInterface;
}
