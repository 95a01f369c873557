/*
 * OkHttp interceptor that, when the session holds a token, stamps each request with that bearer
 * token, the app token and the user agent before forwarding it. The session is read on every
 * request, so a sign-in or sign-out takes effect on the next call.
 */
package app.api;

import java.io.IOException;

import app.util.AppConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import managers.SessionManager;
import util.UserAgentHelper;

public final class TokenInterceptor implements Interceptor {
    public final SessionManager session;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain chain2 = (RealInterceptorChain) chain;
        Request request = chain2.request();
        Request.Builder requestBuilder = request.newBuilder();
        // auth headers are only added for a signed-in user
        if (session.getSession().getToken() != null) {
            // header() replaces any same-name value already on the request.
            requestBuilder.header("Authorization", "Bearer " + session.getSession().getToken());
            requestBuilder.header("token", AppConfig.apiToken);
            requestBuilder.header("User-Agent", UserAgentHelper.userAgent());
        }
        return chain2.proceed(requestBuilder.build());
    }

    public TokenInterceptor(SessionManager session) {
        this.session = session;
    }

}
