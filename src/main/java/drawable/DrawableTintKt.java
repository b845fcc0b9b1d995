/*
 * Tints a drawable with a single color through Drawable.setTint.
 */
package drawable;

import android.graphics.drawable.Drawable;

public final class DrawableTintKt {
    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

}
