/*
 * Drives the text swap and final sizing around an ExpandableTextView height animation. At start it
 * records the opposite of the current collapsed flag as the target and shows the full text, and at
 * end it shows the text matching that flag.
 */
package app.expandabletext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import fi.velriria.mobile.merchantinfo.view.ExpandableTextView

class ExpandCollapseListener(private val view: ExpandableTextView) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator) {
        super.onAnimationStart(animator)
        view.targetCollapsed = !view.collapsed
        view.text = view.expandedText
    }

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        view.text = if (view.collapsed) view.collapsedText else view.expandedText
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // Height returns to wrap content so the view sizes itself once it no longer follows
        // animated pixel values.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = lp
    }
}
