package downloads;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A screen whose quality lists start downloads (ClickDispatcher, kind 2): it keeps the download
 * starter for its context once attached.
 */
public class DownloadFragment extends Fragment {

    public DownloadTaskManager downloadManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        downloadManager = new DownloadTaskManager(context);
    }
}
