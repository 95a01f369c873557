package app.util;

/**
 * Process-wide values the player screens read and set: the API base, the current stream's HTTP
 * headers, the cast receiver and the resolver settings. The base URL and keys are filled in when the
 * backend's settings arrive (or, on this machine, by the client setup); until then they are empty.
 */
public final class AppConfig {

    public static final String APP_NAME = "Streaming";
    public static final int perm_storage = 1001;

    public static String BASE_URL = "";
    public static String baseUrl = "";
    public static String BASE_CONFIG = "";
    public static String USER_AGENT = "";
    public static String defaultUserAgent = "";
    public static String apiToken;
    public static String appKey;
    public static String defaultKey;
    public static String hostKey;
    public static String HOST_RESOLVER_KEY;
    public static String resolverKey;
    public static String resolverAgent;
    public static String castReceiverId;

    // The stream being played: its headers and the subtitle and trailer chosen with it.
    public static String userAgent;
    public static String header;
    public static String referer;
    public static String streamUserAgent;
    public static String streamHeader;
    public static String customUserAgent;
    public static String customHeader;
    public static String subtitleUrl;
    public static String trailerUrl;

    private AppConfig() {
    }
}
