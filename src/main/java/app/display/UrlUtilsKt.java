/*
 * Builds a URL's scheme, host and port origin, and packs or scales two-float values in a long.
 */
package app.display;

import android.net.Uri;

public final class UrlUtilsKt {
    public static final String buildOrigin(String urlString) {
        ph0.k_2.h(urlString, "urlString");
        Uri uri = Uri.parse(urlString);
        if (uri == null) {
            return null;
        }
        // A missing host or scheme gives null, so a relative path such as /a/b has no origin.
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        int port = uri.getPort();
        Integer portOrNull = Integer.valueOf(port);
        if (portOrNull.intValue() == -1) {
            portOrNull = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(scheme);
        sb.append("://");
        sb.append(host);
        if (portOrNull != null) {
            sb.append(ph0.k_2.m(Integer.valueOf(port), ":"));
        }
        String string = sb.toString();
        ph0.k_2.g(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    public static final long packFloats(float x, float y) {
        // x takes the high 32 bits and y the low 32; the mask keeps a negative y's sign bits out
        // of x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long scalePacked(long color, float factor) {
        // Only a factor below 1 that is not NaN changes the value: the result of f3.w0_2.d is
        // multiplied by it and passed to f3.w0_2.b. Any other factor returns color unchanged.
        if ((Float.isNaN(factor) || factor >= 1.0f) ? false : true) {
            return f3.w0_2.b(color, f3.w0_2.d(color) * factor);
        }
        return color;
    }
}
