package alerts;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

/**
 * Explains, after the storage permission was refused, that downloads need it. OK and Cancel are
 * reported as the positive and negative answers.
 */
public class PermissionDeniedDialog extends BaseAlertDialog {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.perm_denied_storage)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> sendResult(DialogButton.POSITIVE_BUTTON_CLICKED))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> sendResult(DialogButton.NEGATIVE_BUTTON_CLICKED))
                .create();
    }
}
