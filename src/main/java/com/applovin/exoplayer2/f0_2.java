package com.applovin.exoplayer2;

import downloads.DownloadItem;
import io.reactivex.rxjava3.functions.Function;

/**
 * The program's stream mapping functions merged under this name, built as new f0_2(caseId).
 * Case 15: a download row picked on the downloads screen becomes its stored record.
 */
@SuppressWarnings("rawtypes")
public final class f0_2 implements Function {
    public final int caseId;

    public f0_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object value) {
        switch (caseId) {
            case 15:
                return ((DownloadItem) value).info;
            default:
                throw new IllegalStateException("f0_2 case " + caseId);
        }
    }
}
