package app.api;

import com.solretix.core.ApiUrls;

import config.RequestConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the program's one StreamingApi: Retrofit with Gson and the RxJava 3 call adapter over an
 * OkHttp client. The base URL comes from ApiUrls, unless the system property {@link #BASE_URL_PROPERTY}
 * names another: the tests and the start program set it to the stub backend on this machine
 * (http://127.0.0.1:&lt;port&gt;/). The injection graph builds the client (AppModule); get() hands the
 * same one to the code that is not injected.
 */
public final class ApiProvider {

    public static final String BASE_URL_PROPERTY = "streaming.api.url";

    private static StreamingApi api;

    private ApiProvider() {
    }

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null && !url.isEmpty() ? url : ApiUrls.getBaseUrl(new RequestConfig());
    }

    public static Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /** Creates the API over that client; it becomes the one get() returns. */
    public static synchronized StreamingApi create(OkHttpClient client) {
        api = retrofit(client).create(StreamingApi.class);
        return api;
    }

    /** The API the injection graph built, or, before it has, one with the app headers alone. */
    public static synchronized StreamingApi get() {
        if (api == null) {
            create(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(0)).build());
        }
        return api;
    }
}
