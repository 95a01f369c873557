package downloads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;
import records.DownloadInfo;

/** The download engine's records of the downloads, by id. */
public final class DownloadRepository {

    private final Map<UUID, DownloadInfo> infos = new ConcurrentHashMap<>();

    public void save(DownloadInfo info) {
        infos.put(info.id, info);
    }

    /** The record of id, or null when there is none. */
    public DownloadInfo get(UUID id) {
        return infos.get(id);
    }

    /** The rows stored under id (none or one), read when subscribed to. */
    public Observable<List<DownloadInfo>> find(UUID id) {
        return Observable.fromCallable(() -> {
            List<DownloadInfo> rows = new ArrayList<>();
            DownloadInfo info = infos.get(id);
            if (info != null) {
                rows.add(info);
            }
            return rows;
        });
    }
}
