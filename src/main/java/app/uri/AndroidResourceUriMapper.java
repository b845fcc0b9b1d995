package app.uri;

import android.content.res.Resources;
import android.net.Uri;

import dm.b_2;

import gd.k_2;

import app.regex.v_2;

import java.util.List;

/**
 * A {@link Mapper} that converts {@link Uri}s into 'canonical' {@link Uri}s.
 *
 * For example, the {@link Uri} {@code android.resource://com.example.demoapp/raw/example} names
 * a resource by its type (i.e. "raw") and name (i.e. "example"); it is mapped to the form
 * {@code android.resource://com.example.demoapp/2131165186} that uses the resource id.
 */
public final class AndroidResourceUriMapper implements Mapper<Uri, Uri> {

    @Override
    public final Uri map(Uri data, k_2 options) {
        try {
            if (ph0.k_2.c(data.getScheme(), "android.resource")) {
                String authority = data.getAuthority();
                // Only package/type/name URIs are rewritten; a URI already holding an id has one
                // segment and maps to null.
                if (authority != null && !v_2.C(authority) && data.getPathSegments().size() == 2) {
                    String packageName = data.getAuthority();
                    if (packageName == null) {
                        packageName = "";
                    }
                    // An unknown package throws the checked NameNotFoundException, which leaves
                    // through rethrow unwrapped.
                    Resources resources = options.a.getPackageManager().getResourcesForApplication(packageName);
                    List<String> pathSegments = data.getPathSegments();
                    String type = pathSegments.get(0);
                    // getIdentifier returns 0 when type and name match no resource in that
                    // package.
                    int resId = resources.getIdentifier(pathSegments.get(1), type, packageName);
                    if (resId == 0) {
                        // A named resource that can't be found throws instead of mapping to null.
                        String message = b_2.a(data, "Invalid android.resource URI: ");
                        throw new IllegalStateException(message);
                    }
                    return Uri.parse("android.resource://" + packageName + "/" + resId);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getResourcesForApplication) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable escapes as is; the return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
