/*
 * Returns the payload segment of a dot-separated JWT, decoded as UTF-8 text, without checking the
 * signature. A token that does not have exactly three parts logs a warning and yields an empty
 * string.
 */
package app.livedata;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class JwtDecoder {
    public static String decodePayload(String jwtToken) {
        String payload;
        Intrinsics.checkNotNullParameter(jwtToken, "jwtToken");
        try {
            // Never runs; lets the checked exception below be caught.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // A split without a limit keeps empty parts, so "a..c" still counts as three parts and
            // "a.b" as two.
            List parts = StringsKt.split(jwtToken, new String[]{"."}, false, 0);
            if (parts.size() == 3) {
                // Flag 8 is URL_SAFE, so '-' and '_' are read as JWT encodes them. Malformed
                // base64 throws IllegalArgumentException here, which the catch below does not
                // handle.
                byte[] bytes = Base64.decode((String) parts.get(1), 8);
                Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                Charset charset = Charsets.UTF_8;
                payload = new String(bytes, charset);
            } else {
                Timber.Forest.w("Cannot decode JWT token, found:" + parts.size() + ", but expected:3 parts");
                payload = "";
            }
            return payload;
        } catch (UnsupportedEncodingException e) {
            Timber.Forest.e(e);
            throw new IllegalArgumentException("Invalid token", e);
        }
    }
}
