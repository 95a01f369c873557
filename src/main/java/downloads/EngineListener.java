package downloads;

/** Told when the download engine has no download running any more. */
public interface EngineListener {

    /** No download is running; a listener that has nothing to do then leaves this as it is. */
    default void onEngineIdle() {
    }
}
