package storage;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import alerts.PermissionDeniedDialog;

/**
 * The part of a screen that asks for the storage permission downloads need: the activity it is
 * attached to, and the explanation shown after a refusal.
 */
public class StoragePermissionFragment extends Fragment {

    // Class-initialisation marker that the merged listener classes read.
    public static int version;

    public AppCompatActivity activity;
    public PermissionDeniedDialog permissionDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }
}
