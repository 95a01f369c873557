package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.settings.SettingsActivity;

import java.util.Objects;

import app.listeners.DialogActionListener2;
import app.listeners.SimpleDismissListener;

/**
 * kind 0 opens popular, 1 trending, 2 settings, 3 the contact link, 4 the help link, and any other
 * kind the clear-my-list confirmation.
 */
public final class HomeMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final LinkListener host;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        LinkListener host = this.host;
        switch (kind) {
            case 0:
                final int i_3 = LinkListener.version;

                      Dialog dialog_4 = new Dialog(host.requireActivity());
                      // No title; not cancelable, so only bt_close dismisses it. Gravity 80 is
                      // BOTTOM and -1 is MATCH_PARENT.
                      dialog_4.requestWindowFeature(1);
                      dialog_4.setContentView(R.layout.dialog_movies_by_genres);
                      dialog_4.setCancelable(false);
                      dialog_4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                      WindowManager.LayoutParams layoutParams_4 = new WindowManager.LayoutParams();
                      layoutParams_4.copyFrom(dialog_4.getWindow().getAttributes());
                      layoutParams_4.gravity = 80;
                      layoutParams_4.width = -1;
                      layoutParams_4.height = -1;

                      RecyclerView recyclerView_4 = dialog_4.findViewById(R.id.rv_movies_genres);
                      TextView textView_4 = dialog_4.findViewById(R.id.movietitle);
                      textView_4.setText(host.requireActivity().getString(R.string.most_popular));

                // The shared movieFilter picks the list. "popularmovies" is set before
                // GridObserver kind 1 starts observing getMovies().
                host.movieViewModel.movieFilter.setValue( "popularmovies");
                GridObserver gridObserver_4 = new GridObserver(host, recyclerView_4, 1);
                host.movieViewModel.getMovies().observe(host.getViewLifecycleOwner(), gridObserver_4);
                dialog_4.setOnDismissListener(d -> host.movieViewModel.getMovies().removeObserver(gridObserver_4));

                      // Attributes are applied after show(), and both steps are repeated on the
                      // showing dialog.
                      dialog_4.show();
                      dialog_4.getWindow().setAttributes(layoutParams_4);
                      dialog_4.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener2(dialog_4, 4));
                      dialog_4.show();
                dialog_4.getWindow().setAttributes(layoutParams_4);
                break;
            case 1:
                int i = LinkListener.version;

                      Dialog dialog = new Dialog(host.requireActivity());
                      dialog.requestWindowFeature(1);
                      dialog.setContentView(R.layout.dialog_movies_by_genres);
                      dialog.setCancelable(false);
                      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                      layoutParams.copyFrom(dialog.getWindow().getAttributes());
                      layoutParams.gravity = 80;
                      layoutParams.width = -1;
                      layoutParams.height = -1;

                      RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                      TextView textView = dialog.findViewById(R.id.movietitle);
                      textView.setText(host.requireActivity().getString(R.string.trending_now));

                // "trending" feeds RecyclerBindObserver kind 0 through the same shared filter.
                host.movieViewModel.movieFilter.setValue("trending");
                RecyclerBindObserver bindObserver = new RecyclerBindObserver(host, recyclerView, 0);
                host.movieViewModel.getMovies().observe(host.getViewLifecycleOwner(), bindObserver);
                dialog.setOnDismissListener(d -> host.movieViewModel.getMovies().removeObserver(bindObserver));

                      dialog.show();
                      dialog.getWindow().setAttributes(layoutParams);
                      dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 3));
                      dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                break;
            case 2:
                final int i_2 = LinkListener.version;
        Intent intent = new Intent( host.requireActivity(), SettingsActivity.class);
        host.requireActivity().startActivity(intent);
                break;
            case 3:
                // getContactUrl() must be non-null. Only the exact empty string falls back;
                // whitespace is not trimmed, unlike the help and support checks.
                if (host.appContext.getAccount().getContactUrl().isEmpty()) {
            Intent i_5 = new Intent("android.intent.action.VIEW", Uri.parse(host.getString(R.string.yobex)));
            host.startActivity(i_5);
        } else {
            Intent i_6 = new Intent("android.intent.action.VIEW", Uri.parse( host.appContext.getAccount().getContactUrl()));
            host.startActivity(i_6);
        }
                break;
            case 4:
        // The help URL is used only when non-null and not blank after trim; otherwise the string
        // resource is opened.
        if (host.appContext.getAccount().getHelpUrl() != null && !host.appContext.getAccount().getHelpUrl().trim().isEmpty()) {
            Intent i_8 = new Intent("android.intent.action.VIEW", Uri.parse( host.appContext.getAccount().getHelpUrl()));
            host.requireActivity().startActivity(i_8);
        }
        else {
            Intent i_9 = new Intent("android.intent.action.VIEW", Uri.parse(host.getString(R.string.yobex)));
            host.startActivity(i_9);
        }
                break;
            default:
                final int i_4 = LinkListener.version;

                      Dialog dialog_5 = new Dialog(host.requireActivity());
                      dialog_5.requestWindowFeature(1);
                      dialog_5.setContentView(R.layout.clear_mylist);
                      // This confirmation is cancelable and -2 (WRAP_CONTENT) sizes it to its
                      // content, unlike the full-screen list dialogs.
                      dialog_5.setCancelable(true);
                      Window window = dialog_5.getWindow();
                      // Throws NullPointerException at once if the dialog has no window, before
                      // any attribute is set.
                      Objects.requireNonNull(window);
                      window.setBackgroundDrawable(new ColorDrawable(0));
                      WindowManager.LayoutParams layoutParams_5 = new WindowManager.LayoutParams();
                      layoutParams_5.copyFrom(dialog_5.getWindow().getAttributes());
                      layoutParams_5.width = -2;
                      layoutParams_5.height = -2;

                      // Confirming deletes the watchlist and observes the result with an empty
                      // observer. The dialog closes without waiting for that result.
                      dialog_5.findViewById(R.id.bt_getcode).setOnClickListener( v_2 -> {
            Dialog dialog1 = dialog_5;
            host.feed.deleteWatchlist();
            host.feed.watchlist.observe( host.getViewLifecycleOwner(),  watchlistresult -> {
            });
            dialog1.dismiss();
        });
                      dialog_5.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener2(dialog_5, 5));
                      dialog_5.show();

                // Wrap-content size is applied after show(), once the window exists.
                dialog_5.getWindow().setAttributes(layoutParams_5);
                break;
        }
    }

    public HomeMenuClickListener(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
