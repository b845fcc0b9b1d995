package animation

import android.view.animation.Animation
import app.display.AnimationListenerAdapter
import fi.velriria.mobile.purchases.view.ValidityIndicator

/**
 * The validity indicator's column loops: they repeat without end, so one ends only when it is
 * cancelled, and its logos then stay where they started, above the indicator, out of view.
 */
class AnimationListener(private val indicator: ValidityIndicator) : AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation) {
        indicator.invalidate()
    }
}
