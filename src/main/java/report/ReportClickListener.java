package report;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.listeners.ReportSentObserver;
import app.listeners.StreamFragment;
import episodes.EpisodeAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of an episode's report dialog: the typed message is sent with the episode's
 * title; once it is sent, ReportSentObserver closes the dialog. An empty message sends nothing.
 */
public final class ReportClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public ReportClickListener(EpisodeAdapter.EpisodeViewHolder holder, EditText message, String title, Dialog dialog,
            int kind) {
        this.holder = holder;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.this$0;
        String text = message.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        adapter.viewModel.repository.api
                .submitReport(adapter.settingsManager.getSettings().apiKey, title, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportSentObserver((StreamFragment.StreamCallbacks) holder, dialog));
    }
}
