package base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's alert dialogs: a subclass builds its dialog with {@link #buildDialog}.
 * When a button is pressed the dialog closes, and the button (a DialogInterface.BUTTON_* value)
 * is handed to the fragment manager as the fragment result named by this dialog's tag, under
 * {@link #RESULT_BUTTON}.
 */
public class BaseDialogFragment extends DialogFragment {

    public static final String RESULT_BUTTON = "button";

    /**
     * An alert dialog with the given title, message and custom view; a button is added for each
     * non-empty label. When cancelable is false, back and outside taps do not close it.
     */
    protected Dialog buildDialog(String title, String message, View view, String positiveButtonText,
                                 String neutralButtonText, String negativeButtonText, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        if (view != null) {
            builder.setView(view);
        }
        DialogInterface.OnClickListener listener = (dialog, which) -> deliver(which);
        if (!TextUtils.isEmpty(positiveButtonText)) {
            builder.setPositiveButton(positiveButtonText, listener);
        }
        if (!TextUtils.isEmpty(neutralButtonText)) {
            builder.setNeutralButton(neutralButtonText, listener);
        }
        if (!TextUtils.isEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, listener);
        }
        setCancelable(cancelable);
        return builder.create();
    }

    private void deliver(int which) {
        if (getTag() == null || !isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        result.putInt(RESULT_BUTTON, which);
        getParentFragmentManager().setFragmentResult(getTag(), result);
    }
}
