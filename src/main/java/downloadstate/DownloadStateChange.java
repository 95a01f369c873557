package downloadstate;

import java.util.UUID;

/** A download's run ended in a new state: finished, paused or stopped. */
public final class DownloadStateChange {

    public enum Status {
        FINISHED,
        PAUSED,
        STOPPED
    }

    public final UUID id;
    public final Status status;

    public DownloadStateChange(UUID id, Status status) {
        this.id = id;
        this.status = status;
    }
}
