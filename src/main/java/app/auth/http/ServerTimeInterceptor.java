/*
 * Measures how far the device clock differs from the server from the Date header of responses to
 * requests marked SyncServerTime. The result goes into the shared static
 * ServerTimeCorrection.offset. The response itself is returned unchanged.
 */
package app.auth.http;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.livedata.ServerTimeCorrection;

import java.io.IOException;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import network.RequestAnnotations;

public final class ServerTimeInterceptor implements Interceptor {

    /**
     * Built on first use through Rfc1123Formatter, then reused for every later response.
     */
    public final Lazy rfcFormatter = LazyKt.lazy(new Rfc1123Formatter());

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (RequestAnnotations.hasAnnotation(request, SyncServerTime.class)) {
            String str = response.header("Date");
            if (str != null) {
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) this.rfcFormatter.getValue();
                // A Date value that does not parse throws DateTimeParseException out of intercept,
                // after the request has already completed.
                ZonedDateTime parse = ZonedDateTime.parse(str, dateTimeFormatter);
                ZonedDateTime now = ZonedDateTime.now();
                // The offset is device time minus server time, so a device five seconds ahead
                // gives +5 s. A missing Date header leaves the previous offset in place.
                Duration between = Duration.between(parse, now);
                ServerTimeCorrection.offset = between;
                timber.log.Timber.d("Server time correction: " + between.getSeconds() + "s");
            }
        }
        return response;
    }
}
