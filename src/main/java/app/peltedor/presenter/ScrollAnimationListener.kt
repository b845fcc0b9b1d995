/*
 * Turns an animator's absolute int values into relative horizontal scrolls, keeping the last
 * applied value in a shared IntRef whose starting value sets the baseline.
 */
package app.peltedor.presenter

import android.animation.ValueAnimator
import com.fentavio.peltedor.storylypresenter.PeltedorRecyclerView
import kotlin.jvm.internal.Ref

internal class ScrollAnimationListener(private val previousValue: Ref.IntRef, private val recycler: PeltedorRecyclerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // For example, with previous 40 and animated 55, the view scrolls by 15 and previous
        // becomes 55; equal values skip the scroll.
        if (valueAnimator.animatedValue as Int - previousValue.element != 0) {
            recycler.scrollBy((valueAnimator.animatedValue as Int) - previousValue.element, 0)
            previousValue.element = (valueAnimator.animatedValue as Int)
        }
    }
}
