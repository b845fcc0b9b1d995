package app.uri;

import android.net.Uri;

import gd.k_2;

/**
 * A {@link Mapper} that maps from {@link String}s to {@link Uri}s.
 *
 * Since most sensible URI {@link String}s can also be file paths, using this {@link Mapper} implies
 * that all {@link String}s will be interpreted as URIs.
 */
public final class StringToUriMapper implements Mapper<String, Uri> {
    @Override
    public final Uri map(String data, k_2 options) {
        // Uri.parse doesn't validate, so a bare path gives a Uri with null scheme.
        return Uri.parse(data);
    }
}
