package downloads;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import records.DownloadInfo;

/**
 * The download engine's success callbacks, merged under this name and built as
 * new DownloadEngineCallback(engine, caseId). Case 1: a finished download that carries extra data
 * was read again; its record takes its place in the list the downloads screen shows (replacing the
 * older record of the same id), and the engine's listeners are told.
 */
public final class DownloadEngineCallback implements Consumer<DownloadInfo> {

    public final DownloadEngine engine;
    public final int caseId;

    public DownloadEngineCallback(DownloadEngine engine, int caseId) {
        this.engine = engine;
        this.caseId = caseId;
    }

    @Override
    public void accept(DownloadInfo info) {
        switch (caseId) {
            case 1: {
                List<DownloadInfo> downloads = engine.queue.downloads;
                for (DownloadInfo shown : downloads) {
                    if (shown != null && info.id.equals(shown.id)) {
                        downloads.remove(shown);
                    }
                }
                downloads.add(info);
                for (DownloadEngineListener listener : engine.listeners) {
                    if (listener != null) {
                        listener.onChanged();
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("DownloadEngineCallback case " + caseId);
        }
    }
}
