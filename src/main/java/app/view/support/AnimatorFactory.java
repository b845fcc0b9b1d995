/*
 * Supplies a fresh AutoTransition on each invoke, set to run for 300 ms with a decelerating
 * interpolator, so callers never share one transition instance.
 */
package app.view.support;

import android.view.animation.DecelerateInterpolator;

import androidx.transition.AutoTransition;

import kotlin.jvm.functions.Function0;

public final class AnimatorFactory implements Function0 {

    @Override
    public final Object invoke() {
        // AutoTransition: fade out, move and resize, fade in.
        AutoTransition transition = new AutoTransition();
        transition.setDuration(300L);
        transition.setInterpolator(new DecelerateInterpolator());
        return transition;
    }
}
