/*
 * Click handler with two actions chosen by mode. Mode 0 opens a full-screen bottom dialog listing
 * all casters in a grid. Any other mode starts SplashActivity without finishing the current
 * activity. The caster dialog sets the view model's query, derives a LiveData from it through
 * Transformations.switchMap and QueryMapper, and binds its emissions into a CastAdapter through
 * GridBindObserver.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.QueryMapper;
import app.home.DialogActionListener;
import app.ui.adapters.CastAdapter;

import com.applovin.exoplayer2.a.p0_2;
import com.sellevan.R;
import com.sellevan.ui.splash.SplashActivity;
import com.sellevan.ui.viewmodels.CastersViewModel;

public final class SplashOrCastersClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment fragment;

    public SplashOrCastersClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                        p0_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                // The dialog fills the window from the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                CastAdapter castAdapter = new CastAdapter(fragment.requireActivity(), fragment.casterItems);
                titleView.setText(R.string.casters);
                // The query is set to "allCasters" before anything observes, so the switchMap
                // source already holds a value when the observer attaches.
                fragment.castersViewModel.query.setValue("allCasters");
                CastersViewModel viewModel = fragment.castersViewModel;
                QueryMapper mapper = new QueryMapper(viewModel, 1);
                // The observer is tied to the fragment's view lifecycle, not the dialog. It is
                // removed when the dialog is dismissed.
                final LifecycleOwner owner = fragment.getViewLifecycleOwner();
                // switchMap calls the mapper for each new query value and forwards the emissions
                // of the LiveData it returns. A fresh switchMap result is built on every click.
                final LiveData casters = Transformations.switchMap(viewModel.query, mapper);
                casters.observe(owner, new GridBindObserver(fragment, recyclerView, castAdapter));
                // Because casters belongs to this click alone, removeObservers(owner) detaches
                // only this dialog's observer and leaves the fragment's other sections alone.
                dialog.setOnDismissListener(d -> casters.removeObservers(owner));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            default:
                // The current activity is not finished here, so it stays on the back stack beneath
                // the splash screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                break;
        }
    }
}
