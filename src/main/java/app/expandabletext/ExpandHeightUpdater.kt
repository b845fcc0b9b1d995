/*
 * Applies each frame of a ValueAnimator as the view's height in pixels. The animator must produce
 * Int values, or the cast fails.
 */
package app.expandabletext

import android.animation.ValueAnimator
import android.view.ViewGroup
import fi.velriria.mobile.merchantinfo.view.ExpandableTextView

class ExpandHeightUpdater(private val view: ExpandableTextView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = animator.animatedValue as Int
        // Reassigning the params is what makes the view lay out again at the new height.
        view.layoutParams = lp
    }
}
