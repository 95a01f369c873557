/*
 * Click handler that shows a prepared dialog and, on the same click, requests the current
 * subscription through the home fragment's account repository. The request's results are routed
 * into a LiveData that ConfirmationObserver watches on the fragment's view lifecycle. That
 * observer is handed the two buttons and the image button. The dialog, its views and its layout
 * parameters all come in through the constructor and are only read when the click arrives.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sellevan.R;

import app.data.LiveDataSubscriber;
import repository.WatchlistRepository;
import app.dialogs.MultiActionClickListener;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final SubscriptionDialogHost owner;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView titleView;
    public final WindowManager.LayoutParams layoutParams;

    public DialogButtonClickListener(SubscriptionDialogHost owner, Button primaryButton, Button secondaryButton, ImageButton imageButton, Dialog dialog, TextView titleView, WindowManager.LayoutParams layoutParams) {
        this.owner = owner;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.titleView = titleView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionDialogHost owner = this.owner;
        HomeFragment fragment = owner.fragment;
        WatchlistRepository repository = fragment.accountViewModel.repository;
        // A fresh LiveData is made on each click, so each request gets its own holder and observer
        // instead of sharing one across clicks.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        repository.apiService.fetchSubscription().subscribe(new LiveDataSubscriber(liveData));
        liveData.observe(fragment.getViewLifecycleOwner(), new ConfirmationObserver(owner, this.primaryButton, this.secondaryButton, this.imageButton));
        // The close button is rewired on every click, using the title view, the primary button and
        // the image button.
        this.dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiActionClickListener(2, this.titleView, this.primaryButton, this.imageButton));
        this.dialog.show();
        // The layout parameters are applied only after show(), once the dialog's window is
        // displayed.
        this.dialog.getWindow().setAttributes(this.layoutParams);
    }
}
