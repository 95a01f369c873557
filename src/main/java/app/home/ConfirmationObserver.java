/*
 * Reacts to the result of a request that sends a confirmation mail. On success it shows the show
 * button and the image button, hides the hide button, and shows a message ending in the signed-in
 * user's email. Any other status shows the error status text. The host's home fragment supplies
 * both the activity and the auth manager.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.util.ViewUtils;
import com.sellevan.R;

public final class ConfirmationObserver
        implements Observer {

    public final SubscriptionDialogHost fragment;
    public final Button showButton;
    public final Button hideButton;
    public final ImageButton imageButton;


    public ConfirmationObserver(SubscriptionDialogHost fragment, Button showButton, Button hideButton, ImageButton imageButton) {
        this.fragment = fragment;
        this.showButton = showButton;
        this.hideButton = hideButton;
        this.imageButton = imageButton;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource myApiResponse = (Resource) obj;
        SubscriptionDialogHost subscriptionDialogHost4 = this.fragment;
        subscriptionDialogHost4.getClass();
        // Only SUCCESS takes this branch, so a loading status also falls through to the error
        // message below.
        if (myApiResponse.status == Resource.Status2.SUCCESS) {
            this.showButton.setVisibility(View.VISIBLE);
            this.hideButton.setVisibility(View.GONE);
            this.imageButton.setVisibility(View.VISIBLE);
            Constants fragment = subscriptionDialogHost4.homeFragment;
            // The localized prefix and the email are joined directly, with no separator added by
            // this code; requireActivity throws if the fragment is no longer attached.
            ViewUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.authManager.getUser().getEmail());
            return;
        }
        Constants fragment2 = subscriptionDialogHost4.homeFragment;
        // The message is the name of the ERROR constant, not any detail from the failed response.
        ViewUtils.showMessage(fragment2.requireActivity(), Resource.Status2.ERROR.toString());
    }
}
