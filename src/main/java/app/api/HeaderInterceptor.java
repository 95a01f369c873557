/*
 * OkHttp interceptor that rebuilds every outgoing request with headers picked by the mode passed
 * to the constructor, then hands the new request on down the chain. The original request object is
 * left unchanged.
 */
package app.api;

import java.io.IOException;

import app.util.AppConfig;
import network.LoggerHolder;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import util.UserAgentHelper;

public final class HeaderInterceptor implements Interceptor {
    // 0 adds the app headers; any other value only sets Accept
    public final int type;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (type) {
            // header() replaces any value already set under the same name, so these four override
            // headers the call itself declared, such as a fixed User-Agent.
            case 0: {
                // The cast expects OkHttp's own chain implementation; any other Chain throws
                // ClassCastException.
                RealInterceptorChain chain2 = (RealInterceptorChain) chain;
                Request request = chain2.request();
                Request.Builder builder = request.newBuilder();
                builder.header("Accept", "application/json");
                builder.header("packagename", "com.sellevan");
                builder.header("Authorization", "Bearer " + AppConfig.apiToken);
                builder.header("User-Agent", UserAgentHelper.userAgent());
                return chain2.proceed(builder.build());
            }
            default: {
                OkHttpClient client = LoggerHolder.client;
                RealInterceptorChain chain2 = (RealInterceptorChain) chain;
                Request request = chain2.request();
                Request.Builder builder = request.newBuilder();
                builder.header("Accept", "application/json");
                return chain2.proceed(builder.build());
            }
        }
    }

    public HeaderInterceptor(int type) {
        this.type = type;
    }

}
