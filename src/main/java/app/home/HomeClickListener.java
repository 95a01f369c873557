/*
 * Runs one click action on the home screen, chosen by kind. Kind 0 checks for a profile: with one,
 * it observes the feed items so that HomeDataObserver kind 0 can open the plans dialog; without
 * one, it shows a toast. Kind 1 opens the streaming list dialog. It feeds the genre filter through
 * a switchMap and relies on observeUntilDismissed to detach the observer when the dialog closes.
 * Any other kind calls finishAffinity.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.viewmodels.StreamingGenresViewModel;

import app.functions.GenreSwitchMap;
import app.listeners.PlayerDialogCloseListener;
import app.util.ViewUtils;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * 0 is plans, 1 is streaming, and any other value closes the task's activities.
     */
    public final int kind;
    public final LinkListener host;

    @Override
    public final void onClick(View v) {
        LinkListener host = this.host;
        switch (this.kind) {
            case 0:
                           // Each click that has a profile adds another HomeDataObserver to
                           // feed.items, and each one builds its own plans dialog when the feed
                           // emits.
                           if (host.auth.getAccount().getProfile() != null) {
                host.feed.items.observe( host.getViewLifecycleOwner(), new HomeDataObserver(host, 0));
            }
            else
            {
                ViewUtils.showToast(host.requireActivity(), host.requireActivity().getString(R.string.login_to_subscribe));
            }
                break;
            case 1:
                      Dialog dialog = new Dialog(host.requireActivity());
                      // FEATURE_NO_TITLE must be requested before setContentView.
                      // Not cancelable, so Back does not close it; only bt_close does.
                      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      dialog.setContentView(R.layout.dialog_movies_by_genres);
                      dialog.setCancelable(false);
                      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                      layoutParams.copyFrom(dialog.getWindow().getAttributes());
                      layoutParams.gravity = Gravity.BOTTOM;
                      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                      RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                      TextView textView = dialog.findViewById(R.id.movietitle);
                      textView.setText(host.requireActivity().getString(R.string.streaming_home));

                // switchMap reruns the GenreSwitchMap function for each filter value and moves to
                // the LiveData that the function returns. Setting "streaming" first means there is
                // a value to map once the observation becomes active.
                host.streamingViewModel.genreFilter.setValue( "streaming");
                StreamingGenresViewModel model = host.streamingViewModel;
                // A new switchMap LiveData is built on every click, and the helper removes this
                // click's observer when its dialog is dismissed.
                observeUntilDismissed(Transformations.switchMap(model.genreFilter, new GenreSwitchMap(model, 1)), host.getViewLifecycleOwner(), new LinearBindObserver(host, recyclerView, 1), dialog);

                      dialog.show();
                      dialog.getWindow().setAttributes(layoutParams);
                      dialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(dialog, 3));
                      dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                break;
            default:
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            host.requireActivity().finishAffinity();
                break;
        }
    }

    /**
     * Observes with the given owner and removes the observer on dismiss. A Dialog holds a single
     * OnDismissListener, so this replaces any listener set earlier on it.
     */
    private static <T> void observeUntilDismissed(final LiveData<T> data, LifecycleOwner owner, final Observer<? super T> observer, Dialog dialog) {
        data.observe(owner, observer);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                data.removeObserver(observer);
            }
        });
    }

    public HomeClickListener(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
