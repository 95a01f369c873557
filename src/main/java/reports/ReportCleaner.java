package reports;

import android.content.Context;

/** Deletes the crash reports that were never approved for sending, from the app's ACRA-unapproved directory. */
public class ReportCleaner {

    public final Context context;

    public ReportCleaner(Context context) {
        this.context = context;
    }
}
