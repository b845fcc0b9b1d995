/*
 * Base for themed holders that records a compact flag and supplies a fixed content color and
 * window insets inside a composition.
 */
package onboarding2;

import android.view.View;

import java.util.WeakHashMap;

import app.util.InsetsSupport;
import q1.i1_2;
import q1.n2_2;
import q1.s2_2;

public abstract class BaseThemedHolder<T> extends ThemedHolder<T> {
    public final boolean isCompact;

    /**
     * isCompact is true when bit 0x2 of n is clear: n = 0 or 1 gives true, n = 2 or 3 gives false.
     */
    public BaseThemedHolder(final int n, final Object t) {
        this(t, (n & 0x2) == 0x0);
    }

    public BaseThemedHolder(final Object t, final boolean b) {
        super(t);
        this.isCompact = b;
    }

    public long getContentColor(final l2.k_2 composer) {
        composer.M(910984090);
        final long color = f3.w0_2.g;
        composer.G();
        return color;
    }

    /**
     * The sides are s2_2.e and s2_2.f combined with bitwise OR, applied to the insets from
     * n2_2.a_2.c(composer).g.
     */
    public q1.z0_2 getWindowInsets(final l2.k_2 composer) {
        composer.M(413089038);
        final WeakHashMap<View, n2_2> viewMap = n2_2.u;
        final q1.a_2 insets = n2_2.a_2.c(composer).g;
        final int sides = s2_2.e | s2_2.f;
        final q1.z0_2 windowInsets = InsetsSupport.rememberInsets(new i1_2(insets, sides), composer);
        composer.G();
        return windowInsets;
    }
}
