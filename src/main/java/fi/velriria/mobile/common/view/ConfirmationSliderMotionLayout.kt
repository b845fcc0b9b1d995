package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import slider.SliderMotionEventListener

class ConfirmationSliderMotionLayout(context: Context, attrs: AttributeSet) : MotionLayout(context, attrs) {

    interface SliderCallback {}

    var callback: SliderCallback? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as TouchListeningConstraintLayout).setMotionEventListener(SliderMotionEventListener(this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clips drawing to the view's outline, so content follows the background's shape.
        clipToOutline = true
    }
}
