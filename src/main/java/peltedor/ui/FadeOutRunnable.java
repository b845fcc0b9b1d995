/*
 * Runnable that fades the owner's target view to fully transparent with a decelerating curve over
 * half of the owner's duration.
 */
package peltedor.ui;

import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOutRunnable implements java.lang.Runnable {

    public final StoryLayer owner;

    public FadeOutRunnable(StoryLayer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewPropertyAnimator rv = owner.targetView.animate();
        rv.setInterpolator(new DecelerateInterpolator());
        // The half is truncated, so a duration of 301 gives 150 ms.
        rv.setDuration((long) (owner.duration / 2));
        rv.alpha(0.0f);
        rv.start();
    }
}
