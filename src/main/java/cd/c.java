/*
 * Builds String keys for Uris. An android.resource Uri gets the current night-mode bits appended,
 * so one resource yields separate keys under light and dark themes; any other Uri uses its
 * toString().
 */
package cd;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import gd.k_2;

import lifecycle.h_2;

public final class c implements b_2<Uri> {
    @Override
    public final String a(Uri key, k_2 config) {
        Uri uri = key;
        if (ph0.k_2.c(uri.getScheme(), "android.resource")) {
            String uriString = String.valueOf(uri);
            Configuration configuration = config.a.getResources().getConfiguration();
            Bitmap.Config[] configs = h_2.a;
            // Resource keys vary with the night mode bits of the UI mode
            return uriString + "-" + (configuration.uiMode & 48);
        } else {
            return uri.toString();
        }
    }
}
