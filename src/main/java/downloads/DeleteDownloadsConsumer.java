package downloads;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import records.DownloadInfo;

/** Deletes the downloads picked on the downloads screen, with their files when the box was ticked. */
public final class DeleteDownloadsConsumer implements Consumer<List<DownloadInfo>> {
    public final DownloadsFragment fragment;
    public final boolean withFile;

    public DeleteDownloadsConsumer(DownloadsFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<DownloadInfo> infos) {
        DownloadEngine.getInstance(fragment.requireContext()).deleteDownloads(infos, withFile);
    }
}
