/*
 * Runs one click action on the home screen, chosen by kind. Kind 0 opens a full-screen list of
 * latest episodes. It sets the streaming view model's genre filter and observes a switchMap of it
 * through EpisodeSwitchMap. Kind 1 opens the recommended list from the movie view model's filter.
 * Any other kind opens the account's support URL or a fallback string resource. In both dialog
 * cases the observer lives only until the dialog is dismissed.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.viewmodels.StreamingGenresViewModel;

import app.functions.EpisodeSwitchMap;
import app.listeners.SimpleDismissClickListener;
import app.listeners.SimpleDismissListener;

public final class HomeLinkClickListener implements View.OnClickListener {

    /**
     * 0 is latest episodes, 1 recommended, and any other value is support.
     */
    public final int kind;
    public final LinkListener host;

    @Override
    public final void onClick(View v) {
        LinkListener host = this.host;
        switch (this.kind) {
            case 0:
                      Dialog dialog = new Dialog(host.requireActivity());
                      // No title; not cancelable, so only bt_close dismisses it.
                      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      dialog.setContentView(R.layout.dialog_movies_by_genres);
                      dialog.setCancelable(false);
                      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                      // The window attributes are copied, then bottom gravity and full-screen size
                      // replace the defaults.
                      layoutParams.copyFrom(dialog.getWindow().getAttributes());
                      layoutParams.gravity = Gravity.BOTTOM;
                      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                      RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                      TextView textView = dialog.findViewById(R.id.movietitle);
                      textView.setText(host.requireActivity().getString(R.string.latest_episodes));

                // The filter value is set before the switchMap is built and observed, so the first
                // mapping uses "seriesEpisodesAll".
                host.streamingViewModel.genreFilter.setValue("seriesEpisodesAll");
                StreamingGenresViewModel model = host.streamingViewModel;
                // A new switchMap LiveData is created on each click; it calls EpisodeSwitchMap
                // each time genreFilter changes.
                final LiveData episodes = Transformations.switchMap(model.genreFilter, new EpisodeSwitchMap(model, 1));
                // The EpisodeObserver receives this dialog's RecyclerView as the list to fill.
                final EpisodeObserver episodeObserver = new EpisodeObserver(0,   host, recyclerView);
                episodes.observe(host.getViewLifecycleOwner(), episodeObserver);
                // Detaching on dismiss stops updates to the closed dialog and keeps repeated
                // clicks from stacking observers on the view lifecycle.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        episodes.removeObserver(episodeObserver);
                    }
                });

                      dialog.show();
                      // The layout params take effect only after show(), once the dialog window is
                      // on screen.
                      dialog.getWindow().setAttributes(layoutParams);
                      dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 4));
                      dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                      Dialog recommendedDialog = new Dialog(host.requireActivity());
                      recommendedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      recommendedDialog.setContentView(R.layout.dialog_movies_by_genres);
                      recommendedDialog.setCancelable(false);
                      recommendedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      WindowManager.LayoutParams recommendedParams = new WindowManager.LayoutParams();
                      recommendedParams.copyFrom(recommendedDialog.getWindow().getAttributes());
                      recommendedParams.gravity = Gravity.BOTTOM;
                      recommendedParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                      recommendedParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                      RecyclerView recommendedList = recommendedDialog.findViewById(R.id.rv_movies_genres);
                      TextView recommendedTitle = recommendedDialog.findViewById(R.id.movietitle);
                      recommendedTitle.setText(host.requireActivity().getString(R.string.recommended_for_you));

                // "recommended" is set before getMovies() is observed, and the
                // RecyclerBindObserver of kind 1 gets this dialog's list.
                host.movieViewModel.movieFilter.setValue( "recommended");
                // The LiveData is kept in a final local so the dismiss listener removes the
                // observer from the same instance it was added to.
                final LiveData movies = host.movieViewModel.getMovies();
                final RecyclerBindObserver moviesObserver = new RecyclerBindObserver(host, recommendedList, 1);
                movies.observe(host.getViewLifecycleOwner(), moviesObserver);
                recommendedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        movies.removeObserver(moviesObserver);
                    }
                });

                      recommendedDialog.show();
                      recommendedDialog.getWindow().setAttributes(recommendedParams);
                      recommendedDialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(recommendedDialog, 4));
                      recommendedDialog.show();
                recommendedDialog.getWindow().setAttributes(recommendedParams);

                break;
            default:
        // The support URL is used only when it is non-null and non-blank after trim; otherwise the
        // R.string.yobex resource is opened with ACTION_VIEW.
        if (host.appContext.getAccount().getSupportUrl() != null && !host.appContext.getAccount().getSupportUrl().trim().isEmpty()) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse( host.appContext.getAccount().getSupportUrl()));
            host.requireActivity().startActivity(intent);
        }
        else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(host.getString(R.string.yobex)));
            host.startActivity(intent);
        }
                break;
        }
    }

    public HomeLinkClickListener(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
