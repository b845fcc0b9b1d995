/*
 * Chains a settle-back animation onto another animation. When the first animation ends, the view's
 * scale returns to 1 while its background moves from the layer's start color to its end color.
 * Both colors come from the holder's PeltedorLayer. The color step is done by a
 * ColorTransitionListener driven by a 0-to-1 fraction.
 */
package peltedor.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.media2.PeltedorLayer;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleAnimatorListener implements Animator.AnimatorListener {
    public final StoryItemHolder holder;
    public final View view;

    public ScaleAnimatorListener(StoryItemHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        StoryItemHolder this_apply = this.holder;
        View this_with = this.view;
        PeltedorLayer peltedorLayer = this_apply.peltedorLayer;
        // Both color reads throw UninitializedPropertyAccessException if the holder's layer was
        // never set.
        if (peltedorLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
            throw null;
        }
        final int endColor = peltedorLayer.getEndColor().value;
        PeltedorLayer peltedorLayer2 = this_apply.peltedorLayer;
        if (peltedorLayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
            throw null;
        }
        final int startColor = peltedorLayer2.getStartColor().value;
        Drawable background = this_with.getBackground();
        // A background that is not a GradientDrawable, or no background at all, is passed on as
        // null.
        final GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // The set's 200 ms duration applies to all three children, so color and scale finish
        // together under one decelerating curve.
        animatorSet.setDuration(200L);
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        if (ofFloat != null) {
            ofFloat.addUpdateListener(new ColorTransitionListener(argbEvaluator, startColor, endColor, gradientDrawable));
        }
        // Scale animates from its current value, so a view left at 0.9 grows from 0.9 to 1.0 over
        // 200 ms.
        animatorSet.playTogether(ofFloat, ObjectAnimator.ofFloat(this_with, "scaleY", this_with.getScaleY(), 1.0f), ObjectAnimator.ofFloat(this_with, "scaleX", this_with.getScaleX(), 1.0f));
        animatorSet.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
