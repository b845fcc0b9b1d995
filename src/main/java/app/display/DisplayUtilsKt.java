/*
 * Derives a color with a new alpha, and a density value from the context's display metrics and
 * font scale.
 */
package app.display;

import android.content.Context;

public final class DisplayUtilsKt {
    public static final int withAlpha(float alpha, int color) {
        // alpha is scaled to 255 and truncated, so 0.5 gives 127, which is then passed to
        // vh0.i_2.n with bounds 0 and 255.
        return w5.a_2.g(color, vh0.i_2.n((int) (255 * alpha), 0, 255));
    }

    public static final x4.e_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        y4.a_2 scaleConverter = y4.b_2.a(fontScale);
        if (scaleConverter == null) {
            scaleConverter = new x4.n_2(fontScale);
        }
        return new x4.e_2(density, fontScale, scaleConverter);
    }
}
