package app.home;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

/**
 * The backend's answer to the home menu's suggestion form (kind 1): once sent, the user is told
 * and the form closes; a failed request leaves the form open.
 */
public final class ResultObserver implements Observer<Object> {
    public final int kind;
    public final Constants home;
    public final Dialog dialog;

    public ResultObserver(int kind, Constants home, Dialog dialog) {
        this.kind = kind;
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object response) {
        if (response == null) {
            Toast.makeText(home.requireActivity(), "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(home.requireActivity(), "Thank you for your suggestion", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
