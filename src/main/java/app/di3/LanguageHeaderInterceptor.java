/*
 * OkHttp interceptor that adds the current locale's language tag as the Accept-Language header on
 * every outgoing request.
 */
package app.di3;

import java.io.IOException;
import locale.LocaleProvider;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LanguageHeaderInterceptor implements Interceptor {
    public final LocaleProvider localeProvider;

    public LanguageHeaderInterceptor(LocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // The locale is read on each request, so a language change applies to the next call
        // without rebuilding the client. header() replaces any earlier Accept-Language value.
        requestBuilder.header("Accept-Language", this.localeProvider.currentLocale().languageTag);
        return chain.proceed(requestBuilder.build());
    }
}
