package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.common2.UnitEventHolder
import fi.eventbrokers.sporttipassimobile.R
import app.payment.lambdas.TimeoutApplier
import slider.RemoteResourceConfig
import support.SupportConstraintLayout

class TouchListeningConstraintLayout(context: Context, attrs: AttributeSet) :
    SupportConstraintLayout(context, attrs) {
    var motionEventListener: MotionEventListener? = null

    /**
     * Always returns false, so touches are never taken from the children. This only watches
     * ACTION_UP while the child views still get the whole gesture.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        motionEventListener?.let {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // The listener must be a RemoteResourceConfig. Any other type throws
                    // ClassCastException on the first ACTION_UP.
                    val sliderLayout = (it as RemoteResourceConfig).sliderLayout
                    if (sliderLayout.currentState == sliderLayout.endState) {
                        sliderLayout.z(R.id.screen_payment_transition).o = true
                        sliderLayout.callback?.let { callback ->
                            val checks = (callback as TimeoutApplier).paymentChecks
                            val selectedItems = checks.selectedItems
                            // With more than one selected item, vatMissingEvent is posted and
                            // neither the agreement check nor the submit runs.
                            if (selectedItems.isNotEmpty() && selectedItems.size > 1) {
                                checks.vatMissingEvent.post(UnitEventHolder.get())
                                return false
                            }

                            if (!checks.agreementAccepted) {
                                checks.agreementMissingEvent.post(UnitEventHolder.get())
                                return false
                            }
                            checks.submitEvent.send(UnitEventHolder.get())
                        }
                    } else {
                        // Released before the slider reached its end state.
                        sliderLayout.I()
                    }
                }

            }
        }

        return false
    }

    interface MotionEventListener
}
