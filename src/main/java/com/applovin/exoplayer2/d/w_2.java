package com.applovin.exoplayer2.d;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.functions.Function;
import records.DownloadInfo;

/**
 * The program's stream mapping functions merged under this name, built as new w_2(caseId).
 * Case 21: the rows read for one download id become that download's record; no row is an error.
 */
@SuppressWarnings("rawtypes")
public final class w_2 implements Function {
    public final int caseId;

    public w_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        switch (caseId) {
            case 21: {
                List<DownloadInfo> rows = (List<DownloadInfo>) value;
                if (rows.isEmpty()) {
                    throw new NoSuchElementException("No download record");
                }
                return rows.get(0);
            }
            default:
                throw new IllegalStateException("w_2 case " + caseId);
        }
    }
}
