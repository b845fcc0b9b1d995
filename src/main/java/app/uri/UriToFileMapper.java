/*
 * Converts a URI with no scheme or the file scheme into a File, and returns null in every other
 * case.
 */
package app.uri;

import android.net.Uri;

import app.collections.z_2;

import gd.k_2;

import app.regex.v_2;

import java.io.File;

import lifecycle.h_2;

/**
 * A {@link Mapper} that maps any path based {@link Uri} to {@link File}.
 */
public final class UriToFileMapper implements Mapper<Uri, File> {

    @Override
    public final File map(Uri data, k_2 options) {
        // URIs for which h_2.d holds always yield null.
        if (!h_2.d(data)) {
            String scheme = data.getScheme();
            if (scheme == null || scheme.equals("file")) {
                String path = data.getPath();
                if (v_2.N(path == null ? "" : path, '/') && z_2.M(data.getPathSegments()) != null) {
                    // With no scheme the whole URI string becomes the file path, for example
                    // "/a/b" gives File("/a/b"). With the file scheme, only the path part is used.
                    if (!ph0.k_2.c(data.getScheme(), "file")) {
                        return new File(data.toString());
                    }
                    String filePath = data.getPath();
                    if (filePath != null) {
                        return new File(filePath);
                    }
                }
            }
        }
        return null;
    }
}
