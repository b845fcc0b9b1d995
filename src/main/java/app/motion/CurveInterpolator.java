/*
 * Adapts the g5.c held in easing to Android's Interpolator by passing each input fraction to
 * easing.a and casting the result to float.
 */
package app.motion;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final g5.c easing;

    public CurveInterpolator(g5.c curve) {
        this.easing = curve;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) easing.a(f);
    }
}
