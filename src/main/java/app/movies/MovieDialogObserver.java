package app.movies;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.sellevan.R;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.report.Report;

/**
 * Observers of the movie screen's dialogs, merged under this name and built as
 * new MovieDialogObserver(kind, activity, dialog): kind picks what the answer does.
 */
public final class MovieDialogObserver implements Observer<Report> {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public MovieDialogObserver(int kind, MovieDetailsActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        switch (kind) {
            case 0:
                // The report was sent: the report dialog closes and a short toast confirms it.
                dialog.dismiss();
                Toast.makeText(activity, activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new IllegalStateException("MovieDialogObserver kind " + kind);
        }
    }
}
