package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The comment box's send button on an anime's details screen (kind 0): posts the typed text as a
 * comment on the anime whose id is animeId, clears the box, and reloads the comments.
 */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String animeId;
    public final RecyclerView list;
    public final int kind;

    public VlcOptionClickListener(AnimeDetailsActivity activity, EditText input, String animeId, RecyclerView list, int kind) {
        this.activity = activity;
        this.input = input;
        this.animeId = animeId;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String message = input.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(activity, "Write a comment first", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.viewModel.compositeDisposable.add(activity.repository.apiService.addAnimeComment(message, animeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    input.setText("");
                    Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
                    try {
                        activity.viewModel.loadComments(Integer.parseInt(animeId));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    }
                }, t -> Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show()));
    }
}
