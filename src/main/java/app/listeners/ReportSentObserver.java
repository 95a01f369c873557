/*
 * Receives the result of a report request made from a StreamFragment and tells the user the
 * outcome with a toast, using the fragment's context.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.sellevan.R;

import org.jetbrains.annotations.NotNull;

import app.model.report.ReportResponse;

/**
 * On success, closes the report dialog and shows a short confirmation toast. On failure,
 * the dialog stays open and a short toast shows the error message.
 */
public final class ReportSentObserver implements io.reactivex.rxjava3.core.Observer {
    public final StreamFragment.StreamCallbacks parent;
    public final Dialog dialog;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // Any emitted value counts as success, and its contents do not change the message shown.
        ReportResponse response = (ReportResponse) value;
        this.dialog.dismiss();
        Context context = this.parent.parent.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        Context context = this.parent.parent.context;
        String message = e.getLocalizedMessage();
        // When the throwable has no localized message, its toString is used instead, so the toast
        // always has text.
        Toast.makeText(context, message != null ? message : e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    public ReportSentObserver(StreamFragment.StreamCallbacks callbacks, Dialog dialog) {
        this.parent = callbacks;
        this.dialog = dialog;
    }
}
