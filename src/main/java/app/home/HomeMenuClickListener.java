/*
 * Runs one click action from the home menu, chosen by kind. Kinds 0 and 1 open full-screen list
 * dialogs of popular and trending movies. Each sets the movie filter first and removes its
 * observer when the dialog is dismissed. Kind 2 opens settings, and kinds 3 and 4 open the
 * account's contact and help URLs, with a string resource as fallback. Any other kind shows a
 * small cancelable confirmation that deletes the watchlist.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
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

public final class HomeMenuClickListener implements View.OnClickListener {

    /**
     * 0 is popular, 1 trending, 2 settings, 3 contact, 4 help, and any other value is clear
     * watchlist.
     */
    public final int kind;
    public final LinkListener host;

    @Override
    public final void onClick(View v) {
        LinkListener host = this.host;
        switch (this.kind) {
            case 0:
                      Dialog popularDialog = new Dialog(host.requireActivity());
                      // No title; not cancelable, so only bt_close dismisses it.
                      popularDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      popularDialog.setContentView(R.layout.dialog_movies_by_genres);
                      popularDialog.setCancelable(false);
                      popularDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      WindowManager.LayoutParams popularParams = new WindowManager.LayoutParams();
                      popularParams.copyFrom(popularDialog.getWindow().getAttributes());
                      popularParams.gravity = Gravity.BOTTOM;
                      popularParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                      popularParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                      RecyclerView popularList = popularDialog.findViewById(R.id.rv_movies_genres);
                      TextView popularTitle = popularDialog.findViewById(R.id.movietitle);
                      popularTitle.setText(host.requireActivity().getString(R.string.most_popular));

                // The filter is set before observing, and a GridObserver of kind 1 is bound to
                // this dialog's list.
                host.movieViewModel.movieFilter.setValue( "popularmovies");
                GridObserver gridObserver = new GridObserver(host, popularList, 1);
                host.movieViewModel.getMovies().observe(host.getViewLifecycleOwner(), gridObserver);
                // The lambda reads getMovies() again on dismiss, so removal reaches the observer
                // only if that call returns the same LiveData it was added to.
                popularDialog.setOnDismissListener(d -> host.movieViewModel.getMovies().removeObserver(gridObserver));

                      popularDialog.show();
                      // The bottom-anchored full-screen layout is applied after show(), once the
                      // window exists.
                      popularDialog.getWindow().setAttributes(popularParams);
                      popularDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener2(popularDialog, 4));
                      popularDialog.show();
                popularDialog.getWindow().setAttributes(popularParams);
                break;
            case 1:
                      Dialog dialog = new Dialog(host.requireActivity());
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
                      textView.setText(host.requireActivity().getString(R.string.trending_now));

                // Same flow as case 0, with the "trending" filter and a RecyclerBindObserver of
                // kind 0.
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
        Intent intent = new Intent( host.requireActivity(), SettingsActivity.class);
        host.requireActivity().startActivity(intent);
                break;
            case 3:
                // Only an empty contact URL selects the fallback. Unlike the help and support
                // branches there is no null check or trim, so a value such as "  " goes straight
                // to Uri.parse.
                if (host.appContext.getAccount().getContactUrl().isEmpty()) {
            Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(host.getString(R.string.yobex)));
            host.startActivity(fallbackIntent);
        } else {
            Intent contactIntent = new Intent("android.intent.action.VIEW", Uri.parse( host.appContext.getAccount().getContactUrl()));
            host.startActivity(contactIntent);
        }
                break;
            case 4:
        // The help URL needs to be non-null and non-blank after trim; otherwise the R.string.yobex
        // resource is opened.
        if (host.appContext.getAccount().getHelpUrl() != null && !host.appContext.getAccount().getHelpUrl().trim().isEmpty()) {
            Intent helpIntent = new Intent("android.intent.action.VIEW", Uri.parse( host.appContext.getAccount().getHelpUrl()));
            host.requireActivity().startActivity(helpIntent);
        }
        else {
            Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(host.getString(R.string.yobex)));
            host.startActivity(fallbackIntent);
        }
                break;
            default:
                      Dialog clearDialog = new Dialog(host.requireActivity());
                      clearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      clearDialog.setContentView(R.layout.clear_mylist);
                      // This confirmation is cancelable and WRAP_CONTENT sizes it to its
                      // content, unlike the full-screen list dialogs.
                      clearDialog.setCancelable(true);
                      Window window = clearDialog.getWindow();
                      // This fails fast with a NullPointerException if the dialog has no window,
                      // before the window is used.
                      Objects.requireNonNull(window);
                      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      WindowManager.LayoutParams clearParams = new WindowManager.LayoutParams();
                      clearParams.copyFrom(clearDialog.getWindow().getAttributes());
                      clearParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                      clearParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                      // Confirming starts the delete and observes the watchlist with an empty
                      // body, so the result is not acted on here. The dialog closes right away
                      // without waiting for it.
                      clearDialog.findViewById(R.id.bt_getcode).setOnClickListener( confirmButton -> {
            host.feed.deleteWatchlist();
            host.feed.watchlist.observe( host.getViewLifecycleOwner(),  watchlistresult -> {
            });
            clearDialog.dismiss();
        });
                      // bt_close is wired to DialogActionListener2 with the value 5.
                      clearDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener2(clearDialog, 5));
                      clearDialog.show();

                // WRAP_CONTENT is applied after show(), so the confirmation keeps the size of its
                // content.
                clearDialog.getWindow().setAttributes(clearParams);
                break;
        }
    }

    public HomeMenuClickListener(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
