/*
 * Click handler with two actions picked by mode. Mode 0 opens a full-screen bottom dialog showing
 * the "topteen" paged movie list in a four-column grid. Any other mode opens LoginActivity. The
 * dialog's observer is attached to the fragment's view lifecycle and detached on dismissal, so
 * opening the dialog again does not leave observers binding into dialogs that are already closed.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.p0_2;
import com.sellevan.R;
import com.sellevan.ui.login.LoginActivity;

public final class TopTeenOrLoginClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment fragment;

    public TopTeenOrLoginClickListener(HomeFragment fragment, int mode) {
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
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // The movies view model is shared with the other dialogs, so this replaces
                // whatever list type was set before, for example "choosed" from the recommended
                // dialog.
                fragment.moviesViewModel.listType.setValue("topteen");
                // Mode 1 of PosterGridObserver binds through the fragment's shared grid adapter.
                PosterGridObserver observer = new PosterGridObserver(fragment, recyclerView, 1);
                fragment.moviesViewModel.getPagedList().observe(fragment.getViewLifecycleOwner(), observer);
                dialog.setOnDismissListener(d -> fragment.moviesViewModel.getPagedList().removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                android.support.v4.media.session.c_2.i(dialog, 6, dialog.findViewById(R.id.bt_close), params);
                break;
            }
            default: {
                HomeFragment fragment = this.fragment;
                // The home fragment's activity is left running, so the login screen opens on top
                // of it.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            }
        }
    }
}
