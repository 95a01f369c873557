/*
 * Builds an error dialog from the fragment's "title", "message" and "detail_error" arguments. It
 * inflates a data-bound layout that shows the detail text and wires its report button. It then
 * passes the title, message, layout root and localized report and cancel labels to the base
 * class's buildDialog.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import base.BaseDialogFragment;

import com.sellevan.R;

import databinding.DialogErrorBinding;

public class ErrorDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // The fragment must be created with an arguments bundle; without one, the getString calls
        // below throw a NullPointerException.
        Bundle arguments = getArguments();

        String title = arguments.getString("title");
        String message = arguments.getString("message");
        String positiveButtonText = getString(R.string.report);
        String neutralButtonText = getString(R.string.cancel);
        String detail = arguments.getString("detail_error");
        // The layout is inflated with a null parent and not attached, because the dialog built
        // below hosts its root view.
        DialogErrorBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(getActivity()), R.layout.dialog_error, null, false, null);

        binding.setDetail(detail);
        binding.reportButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(binding,5));
        return buildDialog(title,
                message,
                binding.getRoot(),
                positiveButtonText,neutralButtonText,null,
                false);

    }
}
