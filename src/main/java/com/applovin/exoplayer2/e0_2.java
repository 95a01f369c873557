package com.applovin.exoplayer2;

import downloads.DownloadItem;
import io.reactivex.rxjava3.functions.Function;
import queue.DownloadQueue;
import records.DownloadInfo;

/**
 * The program's stream mapping functions merged under this name, built as new e0_2(caseId).
 * Case 23: a stored download record becomes a row of the download list, with the file it is saved to.
 */
@SuppressWarnings("rawtypes")
public final class e0_2 implements Function {
    public final int caseId;

    public e0_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object value) {
        switch (caseId) {
            case 23: {
                DownloadInfo info = (DownloadInfo) value;
                DownloadItem item = new DownloadItem();
                item.info = info;
                item.path = DownloadQueue.fileOf(info);
                return item;
            }
            default:
                throw new IllegalStateException("e0_2 case " + caseId);
        }
    }
}
