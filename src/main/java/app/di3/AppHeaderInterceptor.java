package app.di3;

import domain.resource.ConfigValues;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppHeaderInterceptor implements Interceptor {
    public final ConfigValues appInfo;

    public AppHeaderInterceptor(ConfigValues appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // header() replaces any earlier X-VELRIRIA-APP value instead of adding a second one. The
        // original request is left unchanged.
        requestBuilder.header("X-VELRIRIA-APP", this.appInfo.getLabel());
        return chain.proceed(requestBuilder.build());
    }
}
