/*
 * Builds, once at class load, a read-only map from integer API levels to Android version name
 * strings; three h_2.e calls receive the map with level and name pairs, and level 25 is put
 * directly.
 */
package app.device;

import com.huawei.location.h_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides constant mapping between OS API versions and Android versions.
 */
public final class AndroidVersions {

    public static final Map<Integer, String> versionNames;

    static {
        HashMap<Integer, String> m = new HashMap<>();
        h_2.e(29, m, "Android10", 30, "Android11");
        h_2.e(28, m, "Android9", 26, "Android8");
        h_2.e(27, m, "Android8", 24, "Android7");
        m.put(25, "Android7");
        // Callers get only the unmodifiable view, so any put or remove on versionNames throws
        // UnsupportedOperationException.
        versionNames = Collections.unmodifiableMap(m);
    }

}
