package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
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

/**
 * kind 0 opens the latest episodes dialog, 1 the recommended dialog, and any other kind opens the
 * support link.
 */
public final class HomeLinkClickListener implements View.OnClickListener {

    public final int kind;
    public final LinkListener host;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        LinkListener host = this.host;
        switch (kind) {
            case 0:
                final int i = LinkListener.version;

                      Dialog dialog = new Dialog(host.requireActivity());
                      // No title; not cancelable, so only bt_close dismisses it. 80 is
                      // Gravity.BOTTOM and -1 is MATCH_PARENT.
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
                      textView.setText(host.requireActivity().getString(R.string.latest_episodes));

                // The filter is set before the mapped source is observed, so EpisodeObserver kind
                // 0 receives episodes for "seriesEpisodesAll".
                host.streamingViewModel.genreFilter.setValue("seriesEpisodesAll");
                StreamingGenresViewModel model = host.streamingViewModel;
                final LiveData episodes = Transformations.switchMap(model.genreFilter, new EpisodeSwitchMap(model, 1));
                final EpisodeObserver episodeObserver = new EpisodeObserver(0,   host, recyclerView);
                episodes.observe(host.getViewLifecycleOwner(), episodeObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        episodes.removeObserver(episodeObserver);
                    }
                });

                      // Attributes are applied after show(), then both steps run again on the
                      // showing dialog.
                      dialog.show();
                      dialog.getWindow().setAttributes(layoutParams);
                      dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 4));
                      dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                final int i_3 = LinkListener.version;

                      Dialog dialog_2 = new Dialog(host.requireActivity());
                      dialog_2.requestWindowFeature(1);
                      dialog_2.setContentView(R.layout.dialog_movies_by_genres);
                      dialog_2.setCancelable(false);
                      dialog_2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                      WindowManager.LayoutParams layoutParams_2 = new WindowManager.LayoutParams();
                      layoutParams_2.copyFrom(dialog_2.getWindow().getAttributes());
                      layoutParams_2.gravity = 80;
                      layoutParams_2.width = -1;
                      layoutParams_2.height = -1;

                      RecyclerView recyclerView_2 = dialog_2.findViewById(R.id.rv_movies_genres);
                      TextView textView_2 = dialog_2.findViewById(R.id.movietitle);
                      textView_2.setText(host.requireActivity().getString(R.string.recommended_for_you));

                // movieFilter is shared with the other list dialogs, so the value set here decides
                // what getMovies() delivers to this observer.
                host.movieViewModel.movieFilter.setValue( "recommended");
                final LiveData movies = host.movieViewModel.getMovies();
                final RecyclerBindObserver moviesObserver = new RecyclerBindObserver(host, recyclerView_2, 1);
                movies.observe(host.getViewLifecycleOwner(), moviesObserver);
                dialog_2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        movies.removeObserver(moviesObserver);
                    }
                });

                      dialog_2.show();
                      dialog_2.getWindow().setAttributes(layoutParams_2);
                      dialog_2.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog_2, 4));
                      dialog_2.show();
                dialog_2.getWindow().setAttributes(layoutParams_2);

                break;
            default:
        // The support URL is used only when non-null and not blank after trim; otherwise the
        // string resource is opened. Starting a VIEW intent that nothing handles throws
        // ActivityNotFoundException.
        if (host.appContext.getAccount().getSupportUrl() != null && !host.appContext.getAccount().getSupportUrl().trim().isEmpty()) {
            Intent i_5 = new Intent("android.intent.action.VIEW", Uri.parse( host.appContext.getAccount().getSupportUrl()));
            host.requireActivity().startActivity(i_5);
        }
        else {
            Intent i_6 = new Intent("android.intent.action.VIEW", Uri.parse(host.getString(R.string.yobex)));
            host.startActivity(i_6);
        }
                break;
        }
    }

    public HomeLinkClickListener(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
