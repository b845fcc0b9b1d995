package app.display;

import android.view.animation.Animation;

// Leaves only onAnimationEnd for subclasses to implement.
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    /**
     * Final and empty, so subclasses cannot react to a repeat or a start.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
