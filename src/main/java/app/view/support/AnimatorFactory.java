package app.view.support;

import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.functions.Function0;

/**
 * Every call builds a new transition, so a configured instance is never shared between callers.
 */
public final class AnimatorFactory implements Function0 {

    @Override
    public final Object invoke() {
        ib.k_2 transition = new ib.k_2();
        transition.X();
        transition.c = 300L;
        transition.d = new DecelerateInterpolator();
        return transition;
    }
}
