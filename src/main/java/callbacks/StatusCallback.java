package callbacks;

/** Told a status code (0 when the deferred step that calls it has run). */
public interface StatusCallback {

    void onStatus(int status);
}
