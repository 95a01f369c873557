/*
 * Click handler for three home-screen actions picked by mode. Mode 0 opens a full-width bottom
 * dialog listing the "choosed" paged movies in a grid. Mode 1 opens profile editing. Any other
 * mode opens the external URL from the settings in whatever app handles it. The dialog's observer
 * lives on the fragment's view lifecycle and is removed when the dialog is dismissed.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.p0_2;
import com.sellevan.R;
import com.sellevan.ui.profile.EditProfileActivity;

import app.listeners.DialogCloseListener;

public final class RecommendedClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment fragment;

    public RecommendedClickListener(HomeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HomeFragment fragment = this.fragment;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                        p0_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The movies view model's list type is set to "choosed" before the dialog starts
                // observing its paged list. The view model is shared with the other dialogs, so
                // this replaces any type they set.
                fragment.moviesViewModel.listType.setValue("choosed");
                // Mode 1 makes ListObserver lay the results out as a four-column grid in the
                // dialog's recycler.
                final ListObserver observer = new ListObserver(fragment, recyclerView, 1);
                fragment.moviesViewModel.getPagedList().observe(fragment.getViewLifecycleOwner(), observer);
                // Without this removal, the observer would stay attached until the fragment's view
                // is destroyed. It would keep binding lists into the recycler of a dismissed
                // dialog.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        fragment.moviesViewModel.getPagedList().removeObserver(observer);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;
            }
            default: {
                HomeFragment fragment = this.fragment;
                // Null and empty URLs do nothing; the settings getter is read again for each check
                // and for the parse.
                if (fragment.settingsManager.getSettings().getExternalUrl() != null && !fragment.settingsManager.getSettings().getExternalUrl().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getExternalUrl()));
                    // If no installed app can handle the URI, startActivity throws
                    // ActivityNotFoundException, and this handler does not catch it.
                    fragment.requireActivity().startActivity(intent);
                }
                break;
            }
        }
    }
}
