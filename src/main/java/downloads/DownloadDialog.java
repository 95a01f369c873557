package downloads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;

import com.sellevan.R;

import java.util.ArrayList;
import java.util.List;

import alerts.BaseAlertDialog;
import app.util.ViewUtils;
import dialogs.DialogEvents;
import filters.ItemFilter;
import queue.DownloadQueue;
import records.DownloadInfo;
import sorting.SortFunction;

/**
 * The downloads list screen (the drawer's Downloads): the finished downloads by file name, each with
 * its Delete, which asks first (the delete dialog, tagged delete_download_dialog) whether to delete the
 * download, and its file with it; a long press picks rows in selection mode, whose Delete asks the same
 * of the picked ones (tagged delete_downloads_dialog). Its delete confirmation reads the open delete
 * dialog, the download it asks about and the presenter whose downloads are deleted.
 */
public class DownloadDialog extends DownloadsFragment implements DownloadEngineListener {

    // Class-initialisation marker that the merged listener classes read.
    public static int version;

    public DialogFragment dialogFragment;
    /** The download the open delete dialog asks about; cleared once the dialog is answered. */
    public DownloadItem pendingItem;
    public DownloadPresenter presenter;
    /** The rows shown, one a finished download. */
    public LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new DownloadPresenter(DownloadEngine.getInstance(requireContext()).queue, new SortFunction(true));
        rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        return rows;
    }

    @Override
    public void onStart() {
        super.onStart();
        DownloadEngine.getInstance(requireContext()).listeners.add(this);
        // The delete dialogs' answers (the first commit's confirmations: one download, d_2 case 10; the
        // picked ones, h0_2 case 9).
        disposables.add(BaseAlertDialog.results.subscribe(new com.appodeal.ads.services.firebase.d_2(this, 10)));
        disposables.add(DialogEvents.events.subscribe(new com.applovin.exoplayer2.a.h0_2(this, 9)));
        onChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        DownloadEngine.getInstance(requireContext()).listeners.remove(this);
    }

    /** Lists the finished downloads again, on the main thread. */
    @Override
    public void onChanged() {
        rows.post(this::showDownloads);
    }

    private void showDownloads() {
        List<DownloadItem> items = new ArrayList<>();
        ItemFilter finished = new ItemFilter(true);
        for (DownloadInfo info : presenter.queue.downloads) {
            if (finished.test(info) && presenter.matchesSearch(info)) {
                DownloadItem item = new DownloadItem();
                item.info = info;
                item.path = DownloadQueue.fileOf(info);
                items.add(item);
            }
        }
        items.sort(presenter.sortFunction);
        rows.removeAllViews();
        if (items.isEmpty()) {
            TextView empty = new TextView(requireContext());
            empty.setText(R.string.downloads_empty);
            rows.addView(empty);
        }
        int pad = ViewUtils.dpToPx(requireContext(), 12);
        for (DownloadItem item : items) {
            LinearLayout row = new LinearLayout(requireContext());
            TextView name = new TextView(requireContext());
            name.setText(item.info.fileName);
            name.setPadding(pad, pad, pad, pad);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView delete = new TextView(requireContext());
            delete.setText(R.string.menu_delete);
            delete.setPadding(pad, pad, pad, pad);
            delete.setOnClickListener(v -> confirmDelete(item));
            row.addView(delete);
            row.setOnLongClickListener(v -> select(item, row));
            rows.addView(row);
        }
    }

    /** Asks whether to delete the download (and its file). */
    private void confirmDelete(DownloadItem item) {
        pendingItem = item;
        dialogFragment = new DeleteDownloadDialog();
        dialogFragment.show(getChildFragmentManager(), "delete_download_dialog");
    }

    /** Adds the row to the selection, starting selection mode, whose Delete asks about the picked rows. */
    private boolean select(DownloadItem item, View row) {
        selectionTracker.selection.selectedKeys.add(item);
        row.setActivated(true);
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    menu.add(Menu.NONE, R.id.delete_menu, Menu.NONE, R.string.menu_delete);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
                    deleteDialog = new DeleteDownloadsDialog();
                    deleteDialog.show(getChildFragmentManager(), "delete_downloads_dialog");
                    return true;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    actionMode = null;
                    selectionTracker.selection.selectedKeys.clear();
                    onChanged();
                }
            });
        }
        actionMode.setTitle(String.valueOf(selectionTracker.selection.selectedKeys.size()));
        return true;
    }

    /** The delete dialog of the picked rows: its box says whether their files go too. */
    public static class DeleteDownloadsDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            CheckBox withFile = new CheckBox(requireContext());
            withFile.setId(R.id.delete_with_file);
            withFile.setText(R.string.delete_download_with_file);
            withFile.setChecked(true);
            return new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.delete_downloads_message)
                    .setView(withFile)
                    .setPositiveButton(R.string.menu_delete, (dialog, which) -> DialogEvents.events.onNext(
                            new DialogEvents.Event(getTag(), DialogEvents.Type.POSITIVE_BUTTON_CLICKED)))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> DialogEvents.events.onNext(
                            new DialogEvents.Event(getTag(), DialogEvents.Type.NEGATIVE_BUTTON_CLICKED)))
                    .create();
        }
    }

    /** The delete dialog: its box says whether the file goes too. */
    public static class DeleteDownloadDialog extends BaseAlertDialog {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            CheckBox withFile = new CheckBox(requireContext());
            withFile.setId(R.id.delete_with_file);
            withFile.setText(R.string.delete_download_with_file);
            withFile.setChecked(true);
            return new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.delete_download_message)
                    .setView(withFile)
                    .setPositiveButton(R.string.menu_delete, (dialog, which) -> sendResult(DialogButton.POSITIVE_BUTTON_CLICKED))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> sendResult(DialogButton.NEGATIVE_BUTTON_CLICKED))
                    .create();
        }
    }
}
