package downloads;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The download list's screen as its delete confirmation sees it: the open delete dialog, the
 * download it asks about and the presenter whose downloads are deleted.
 */
public class DownloadDialog extends Fragment {

    // Class-initialisation marker that the merged listener classes read.
    public static int version;

    public DialogFragment dialogFragment;
    /** The download the open delete dialog asks about; cleared once the dialog is answered. */
    public DownloadItem pendingItem;
    public DownloadPresenter presenter;
}
