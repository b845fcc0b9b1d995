/*
 * Resolves a square size from the display. The larger of the screen's pixel width and height
 * becomes both sides, and the result is returned at once without waiting.
 */
package view.size;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

import vc.l_2;

public final class DisplayMetricsSizeResolver implements SizeResolver {

    public final Context context;

    public DisplayMetricsSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolve(l_2 continuation) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For a 1080 by 2400 display this gives 2400, so the Size is 2400 by 2400. A zero maximum
        // would make Px throw.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        Dimension.Px px = new Dimension.Px(max);
        return new Size(px, px);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two resolvers are equal when they hold equal contexts, and they hash by that context.
        return this == obj || obj instanceof DisplayMetricsSizeResolver && Intrinsics.areEqual(context, ((DisplayMetricsSizeResolver) obj).context);
    }

    @Override
    public final int hashCode() {
        return context.hashCode();
    }
}
