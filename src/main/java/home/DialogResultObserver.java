package home;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.home.Constants;

/**
 * The backend's answer to a form sent from a home page dialog; kind 0 is the suggestion form sent
 * under the user's name. Once it went through, the user is told and the dialog closes; a failed
 * request (a null answer) leaves the form open.
 */
public final class DialogResultObserver implements Observer<Object> {
    public final Constants home;
    public final Dialog dialog;
    public final int kind;

    public DialogResultObserver(Constants home, Dialog dialog, int kind) {
        this.home = home;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object response) {
        if (response == null) {
            Toast.makeText(this.home.requireActivity(), "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.home.requireActivity(), "Thank you for your suggestion", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
