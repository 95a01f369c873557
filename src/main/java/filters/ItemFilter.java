package filters;

import io.reactivex.rxjava3.functions.Predicate;
import records.DownloadInfo;

/**
 * Picks the downloads of one tab of the download list: the finished ones (status 200) or those
 * still queued or running (any other status).
 */
public final class ItemFilter implements Predicate<DownloadInfo> {

    public static final int STATUS_FINISHED = 200;

    public final boolean finished;

    public ItemFilter(boolean finished) {
        this.finished = finished;
    }

    @Override
    public boolean test(DownloadInfo info) {
        return (info.statusCode == STATUS_FINISHED) == finished;
    }
}
