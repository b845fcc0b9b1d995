/*
 * Returns the cache kept in CacheHolder, creating it on the first call and storing it there so
 * later calls get the same instance.
 */
package onboarding2;

import android.content.Context;

import java.io.File;

public final class MediaCacheProvider implements oh0.a_2 {
    public final CacheHolder holder;
    public final Context context;

    public MediaCacheProvider(CacheHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        CacheHolder holder = this.holder;
        d8.q_2 cache = holder.cache;

        if (cache == null) {
            File externalFileDir = context.getExternalFilesDir((String) null);
            // When the external files directory is unavailable, a null path goes to g8.m.a in
            // place of its absolute path.
            File file = new File(g8.m.a(externalFileDir != null ? externalFileDir.getAbsolutePath() : null, "/cache/onboarding"));
            cache = holder.cache = new d8.q_2(file, new d8.n_2(),
                    new b8.b_2(context.getApplicationContext(), "exoplayer_internal.db", null, 1));
        }

        return cache;
    }
}
