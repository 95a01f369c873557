/*
 * Sends a report typed into a dialog for one streaming title. The EditText is read, the report
 * goes through the activity's API service on the io scheduler, and the outcome shows as a toast on
 * the main thread.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The send button of a stream's report dialog (kind 5): the typed message is sent with the
 * stream's title, then the dialog closes. An empty message sends nothing.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public ReportSubmitListener(StreamingetailsActivity activity, EditText message, String title, Dialog dialog, int kind) {
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = message.getText().toString();
        // Whitespace-only text counts as empty, and returning here leaves the dialog open for more
        // typing.
        if (text.trim().isEmpty()) {
            return;
        }
        // Adding the subscription to the view model's composite disposable ties a pending result
        // to that disposable.
        activity.streamingDetailViewModel.compositeDisposable.add(activity.repository.apiService
                .submitReport(activity.settingsManager.getSettings().apiKey, title, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> Toast.makeText(activity, R.string.w1_report_sent, Toast.LENGTH_SHORT).show(),
                        t -> Toast.makeText(activity, R.string.w1_report_failed, Toast.LENGTH_SHORT).show()));
        // The dialog closes right away, before the request's result toast appears.
        dialog.dismiss();
    }
}
