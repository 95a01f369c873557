package app.downloads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

/** The downloads screen's list, posted from the download database once it exists. */
public class DownloadsViewModel extends ViewModel {

    public static final int CLASS_INIT = 0;

    public final MutableLiveData<List> items = new MutableLiveData<>();

    @Inject
    public DownloadsViewModel() {
    }
}
