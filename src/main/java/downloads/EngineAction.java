package downloads;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * The download engine's error callbacks for one download, merged under this name and built as
 * new EngineAction(engine, id, caseId). Case 1: reading the download's record after it finished
 * failed; the error is logged.
 */
public final class EngineAction implements Consumer<Throwable> {

    public final DownloadEngine engine;
    public final UUID id;
    public final int caseId;

    public EngineAction(DownloadEngine engine, UUID id, int caseId) {
        this.engine = engine;
        this.id = id;
        this.caseId = caseId;
    }

    @Override
    public void accept(Throwable error) {
        switch (caseId) {
            case 1:
                Logger.tree.error("Getting info %s error: %s", id, error);
                return;
            default:
                throw new IllegalStateException("EngineAction case " + caseId);
        }
    }
}
