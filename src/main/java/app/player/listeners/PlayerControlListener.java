/*
 * Click handler for two player controls, picked by mode. Mode 0 forwards the click to the player's
 * action button. Any other mode hides the countdown overlay and cancels the countdown timer it
 * shares with the player.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlListener implements View.OnClickListener {
    public final int mode;
    public final EasyPlexMainPlayer player;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        switch (i) {
            case 0:
                int i1 = EasyPlexMainPlayer.initMarker;
                // performClick runs the action button's own click listener, so this control
                // behaves exactly like that button.
                easyPlexMainPlayer.binding.actionButton.performClick();
                return;
            default:
                int i2 = EasyPlexMainPlayer.initMarker;
                easyPlexMainPlayer.binding.countdownLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                // The timer may already be null after an earlier dismiss, so a second click only
                // hides the layout. Setting the field to null after cancel tells the player that
                // no countdown is running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    easyPlexMainPlayer.countDownTimer = null;
                    return;
                }
                return;
        }
    }

    public PlayerControlListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.mode = i;
        this.player = easyPlexMainPlayer;
    }
}
