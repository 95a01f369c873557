package network;

import okhttp3.OkHttpClient;

/** The plain OkHttp client (no app headers) that requests outside the program's own API go through. */
public final class LoggerHolder {

    public static OkHttpClient client = new OkHttpClient();

    private LoggerHolder() {
    }
}
