/*
 * Builds a FontResolver for a context, taking the weight offset from the context on newer Android
 * versions.
 */
package font;

import android.content.Context;
import android.os.Build;

public final class FontResolverFactory {
    public static final FontResolver create(Context context) {
        FontSettings settings;
        RemoteResourceConfig config = new RemoteResourceConfig(context);

        // 0x1F is API level 31. From there the offset comes from the context; below it the offset
        // is 0, which FontResolver treats as no adjustment.
        if(Build.VERSION.SDK_INT >= 0x1F) {
            settings = new FontSettings(FontWeightAdjustment.INSTANCE.fromContext(context));
        }
        else {
            settings = new FontSettings(0);
        }

        return new FontResolver(config, settings);
    }
}
