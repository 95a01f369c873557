package downloads;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import selection.MutableItemSelection;

/**
 * The downloads screen, as its delete dialog's handler reads it: the rows picked in selection
 * mode, the open delete dialog, the action mode of the selection and the screen's subscriptions.
 */
public class DownloadsFragment extends Fragment {

    /** The rows picked while the selection action mode is on. */
    public static final class SelectionTracker {
        public final MutableItemSelection<DownloadItem> selection = new MutableItemSelection<>();
    }

    public final SelectionTracker selectionTracker = new SelectionTracker();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DialogFragment deleteDialog;
    public ActionMode actionMode;

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }
}
