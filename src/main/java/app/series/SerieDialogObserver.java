package app.series;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.sellevan.R;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.report.Report;

/**
 * Observers of the serie screen's dialogs, merged under this name and built as
 * new SerieDialogObserver(kind, activity, dialog): kind picks what the answer does.
 */
public final class SerieDialogObserver implements Observer<Report> {
    public final int kind;
    public final SerieDetailsActivity activity;
    public final Dialog dialog;

    public SerieDialogObserver(int kind, SerieDetailsActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        switch (kind) {
            case 1:
                // The report was sent: the report dialog closes and a short toast confirms it.
                dialog.dismiss();
                Toast.makeText(activity, activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new IllegalStateException("SerieDialogObserver kind " + kind);
        }
    }
}
