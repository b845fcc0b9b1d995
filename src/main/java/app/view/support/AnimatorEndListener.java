/*
 * Adapts a one-shot completion callback to Animator.AnimatorListener for a ViewPropertyAnimator.
 * Only the end event acts; the other three events just check that their argument is non-null.
 */
package app.view.support;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener implements Animator.AnimatorListener {

  public final ViewPropertyAnimator animator;
  public final Function0<Unit> onEnd;

  public AnimatorEndListener(ViewPropertyAnimator animator, Function0<Unit> onEnd) {
    this.animator = animator;
    this.onEnd = onEnd;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    // Detaches itself from the animator before running onEnd, so a later animation started on the
    // same ViewPropertyAnimator does not call onEnd again.
    animator.setListener(null);
    onEnd.invoke();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }
}
