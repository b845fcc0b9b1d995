/*
 * Lazily opens one SharedPreferences file, "ucs.sdk", in device-protected storage, caches it in a
 * static field, and writes single values through it with apply, so writes return before reaching
 * disk.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {

    public static SharedPreferences prefs;



    /**
     * Synchronized so that two first callers cannot both create the instance; after the first call
     * the context argument is ignored.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {

        if (prefs == null) {

            prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
        }

        return prefs;
    }

    /**
     * Takes the value before the key, the reverse of putString.
     */
    public static void putInt(Context context, int code, String key) {

        getPrefs(context).edit().putInt(key, code).apply();
    }

    public static void putString(Context context, String key, String value) {

        getPrefs(context).edit().putString(key, value).apply();
    }
}
