/*
 * Holds the metadata of a cached HTTP response (send and receive times, an HTTPS flag and the
 * headers) and converts it to and from a line-based text form. One constructor copies it from a
 * live Response, the other reads the text form, and writeTo writes that same form back, so reading
 * and writing must keep the same field order. Cache-Control and Content-Type are derived from the
 * headers on demand through two lazy values.
 */
package app.network;

import ah0.LazyKt;
import ah0.LazyThreadSafetyMode;

import android.graphics.Bitmap;

import el0.Headers;
import el0.Response;

import app.regex.StringsKt;

import java.io.IOException;

import lifecycle.ConfigHolder;

import ph0.Intrinsics;

import rl0.b0_2;
import rl0.c0_2;

public final class CacheEntry {

    public final long sentRequestMillis;
    public final long receivedResponseMillis;

    public final boolean isHttps;

    public final Headers headers;
    public final Object cacheControl;
    public final Object contentType;

    /**
     * Reads one line per item: sent time, received time, HTTPS flag, header count, then that many
     * header lines; a non-numeric value in a numeric line throws NumberFormatException from
     * parseLong or parseInt.
     */
    public CacheEntry(c0_2 bufferedSource) {
        // NONE mode leaves the lazies unsynchronized; they read headers only on first access,
        // which comes after this constructor assigns it.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.cacheControl = LazyKt.lazy(lazyThreadSafetyMode, new CacheControlInit(this));
        this.contentType = LazyKt.lazy(lazyThreadSafetyMode, new ContentTypeInit(this));
        String sentRequestLine = bufferedSource.readUtf8LineStrict(Long.MAX_VALUE);
        this.sentRequestMillis = Long.parseLong(sentRequestLine);
        this.receivedResponseMillis = Long.parseLong(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
        // Any stored value above zero counts as HTTPS; writeTo emits 1 or 0, and 0 or a negative
        // number gives false.
        this.isHttps = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        // A count of 0 skips the loop and yields empty headers.
        int parseInt = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < parseInt; i++) {
            String line = bufferedSource.readUtf8LineStrict(Long.MAX_VALUE);
            Bitmap.Config[] configArr = ConfigHolder.CONFIGS;
            int colon = StringsKt.z(line, ':', 0, false, 6);
            // A line where colon is -1 is rejected with IllegalArgumentException, which aborts the
            // whole read.
            if (colon != -1) {
                String substring = line.substring(0, colon);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String name = StringsKt.U(substring).toString();
                // The value is everything after index colon, so the space writeTo puts after the
                // colon stays at its front; only the name goes through StringsKt.U.
                String value = line.substring(colon + 1);
                Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                builder.c(name, value);
            } else {
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }
        }
        this.headers = builder.build();
    }

    /**
     * Copies metadata from a live response without parsing, so no format error can occur here;
     * isHttps depends only on whether response.e is non-null.
     */
    public CacheEntry(Response response) {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.cacheControl = LazyKt.lazy(lazyThreadSafetyMode, new CacheControlInit(this));
        this.contentType = LazyKt.lazy(lazyThreadSafetyMode, new ContentTypeInit(this));
        this.sentRequestMillis = response.k;
        this.receivedResponseMillis = response.l;
        this.isHttps = response.e != null;
        this.headers = response.f;
    }

    /**
     * Writes exactly the layout the stream constructor reads, each value on its own line; the
     * header count written must match the header lines that follow, or a later read would take the
     * wrong lines as headers.
     */
    public final void writeTo(b0_2 bufferedSink) throws IOException {
        bufferedSink.writeDecimalLong(this.sentRequestMillis);
        bufferedSink.writeByte('\n');
        bufferedSink.writeDecimalLong(this.receivedResponseMillis);
        bufferedSink.writeByte('\n');
        bufferedSink.writeDecimalLong(this.isHttps ? 1 : 0);
        bufferedSink.writeByte('\n');
        Headers headers = this.headers;
        bufferedSink.writeDecimalLong((long) headers.size());
        bufferedSink.writeByte('\n');
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            bufferedSink.writeUtf8(headers.name(i));
            // Each header line takes the form name, colon, space, value, for example
            // "Content-Type: text/html".
            bufferedSink.writeUtf8(": ");
            bufferedSink.writeUtf8(headers.value(i));
            bufferedSink.writeByte('\n');
        }
    }
}
