package app.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.sellevan.ui.splash.SplashActivity;

import app.util.ViewUtils;

/**
 * Kind 3: the refreshed subscription status after the server said "expired" ends the session:
 * a notice, a restart at the splash screen, and this activity finished.
 */
public final class PlayerAdController implements Observer<Object> {

    public final LinkListener host;
    public final int kind;

    public PlayerAdController(LinkListener host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object status) {
        ViewUtils.showToast(host.requireActivity(), "You Subscription has ended !");
        host.startActivity(new Intent(host.requireActivity(), SplashActivity.class));
        host.requireActivity().finish();
    }
}
