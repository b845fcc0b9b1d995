/*
 * Builds the RFC 1123 date-time formatter with an en-US POSIX locale, created lazily by
 * ServerTimeInterceptor.
 */
package app.auth.http;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class Rfc1123Formatter implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public final Object invoke() {
        return DateTimeFormatter.RFC_1123_DATE_TIME.withLocale(new Locale("en", "US", "POSIX"));
    }
}
