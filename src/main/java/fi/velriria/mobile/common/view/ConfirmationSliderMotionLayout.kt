/*
 * A MotionLayout for a confirmation slider. Once attached, it hands itself to a
 * SliderMotionEventListener installed on its parent. It also exposes a callback whose payment
 * checks cover selected items, agreement acceptance, events for missing VAT or a missing
 * agreement, and a channel for the submit event.
 */
package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.MutableLiveData
import app.common2.Event
import kotlinx.coroutines.channels.SendChannel
import slider.SliderMotionEventListener

class ConfirmationSliderMotionLayout(context: Context, attrs: AttributeSet) : MotionLayout(context, attrs) {

    interface SliderCallback {
        /** The payment's checks that a slide to the end runs before it submits. */
        val paymentChecks: Checks

        interface Checks {
            val selectedItems: Collection<*>
            val agreementAccepted: Boolean
            val vatMissingEvent: MutableLiveData<Event<Unit>>
            val agreementMissingEvent: MutableLiveData<Event<Unit>>
            val submitEvent: SendChannel<Event<Unit>>
        }
    }

    /**
     * Stays null until a caller assigns it; nothing in this class reads it.
     */
    var callback: SliderCallback? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as TouchListeningConstraintLayout).motionEventListener = SliderMotionEventListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clips drawing to the view's outline, so content cannot draw past a shaped background.
        clipToOutline = true
    }
}
