/*
 * Sets the User-Agent on every outgoing request to "SampleApp " followed by the configured label,
 * then passes the rebuilt request down the chain.
 */
package app.di3;

import domain.resource.ConfigValues;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final ConfigValues appInfo;

    public UserAgentInterceptor(ConfigValues appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // header replaces any existing User-Agent value. For example, a label "beta" gives
        // "SampleApp beta".
        newBuilder.header("User-Agent", "SampleApp " + this.appInfo.getLabel());
        return chain.proceed(newBuilder.build());
    }
}
