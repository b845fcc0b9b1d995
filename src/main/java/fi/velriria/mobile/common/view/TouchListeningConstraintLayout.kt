/*
 * Watches touches on this layout without ever consuming them. When the finger lifts, it checks the
 * slider layout held by the listener. If the slider has reached its end state, it locks the
 * payment transition and runs the payment checks, which post either a VAT-missing or an
 * agreement-missing event, or else send a submit event. Otherwise it returns the slider to its
 * start state.
 */
package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.common2.UnitEventHolder
import fi.eventbrokers.sporttipassimobile.R
import androidx.constraintlayout.widget.ConstraintLayout
import slider.SliderMotionEventListener

class TouchListeningConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * While this is null, no touch handling runs at all.
     */
    var motionEventListener: MotionEventListener? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        motionEventListener?.let {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // The listener must be a SliderMotionEventListener. Any other type throws
                    // ClassCastException on the first ACTION_UP.
                    val sliderLayout = (it as SliderMotionEventListener).sliderLayout
                    if (sliderLayout.currentState == sliderLayout.endState) {
                        // The transition is disabled before the checks run, so it stays disabled
                        // even when a check below fails and returns early.
                        sliderLayout.getTransition(R.id.screen_payment_transition).isEnabled = false
                        sliderLayout.callback?.let { callback ->
                            val checks = callback.paymentChecks
                            val selectedItems = checks.selectedItems
                            // Two or more selected items post the VAT event and stop here, so the
                            // agreement is not checked. With one item, control moves on to the
                            // agreement check.
                            if (selectedItems.isNotEmpty() && selectedItems.size > 1) {
                                checks.vatMissingEvent.postValue(UnitEventHolder.getUnitEvent())
                                return false
                            }

                            if (!checks.agreementAccepted) {
                                checks.agreementMissingEvent.postValue(UnitEventHolder.getUnitEvent())
                                return false
                            }
                            checks.submitEvent.trySend(UnitEventHolder.getUnitEvent())
                        }
                    } else {
                        sliderLayout.transitionToStart()
                    }
                }

            }
        }

        // Returning false on every path lets child views keep receiving all touch events.
        return false
    }

    interface MotionEventListener
}
