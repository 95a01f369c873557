package requests;

/** The answer of one link request: its listener gets the response body once it has arrived. */
public final class RequestResult {

    private RequestResult() {
    }

    /** Told of the body of a successful response. */
    public interface Listener<T> {
        void onLinkParsed(T result);
    }
}
