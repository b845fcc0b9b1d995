/*
 * Builds the terms-and-conditions screen on top of a view model subclass. It inflates the binding,
 * hands it the view model and forwards each finished motion transition to MotionLayoutHandler with
 * that binding. Back presses go through a callback tied to the view lifecycle, which collapses the
 * expanded panel before letting the screen close. Agreement events from the view model go to a
 * TermsFunction consumer. The callback reads the lateinit binding, so onCreateView must have run
 * before any back press reaches it.
 */
package app.tnc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import app.balances.support.TermsFunction
import app.common2.ValueConsumer
import app.termsview.AbstractTncBinding
import common.base.BaseSecureFragment

abstract class TermsAndConditionsFragment<VM : TermsAndConditionsViewModelBase> :
    BaseSecureFragment<VM>(true) {
    lateinit var screenTermsAndConditionsBinding: AbstractTncBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Because the callback is registered with viewLifecycleOwner, it is dropped when the view
        // is destroyed, so a recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        val b: AbstractTncBinding =
            AbstractTncBinding.inflate(inflater, container, false).apply binding@{
                lifecycleOwner = viewLifecycleOwner
                setViewState(provideViewModel())

                tncMotionRoot.apply {
                    // Touch gestures cannot drive the transition; it moves only when code calls
                    // it, such as transitionToStart in the back callback.
                    isInteractionEnabled = false
                    setTransitionListener(object : TransitionAdapter() {
                        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                            MotionLayoutHandler(this@binding).invoke(motionLayout, currentId)
                        }
                    })
                }

                handleImage.setOnClickListener(BackPressClickListener(this@TermsAndConditionsFragment))
            }

        // The field must be set before any back press, because the back callback reads it.
        screenTermsAndConditionsBinding = b

        provideViewModel().agreements.observe(viewLifecycleOwner, ValueConsumer(TermsFunction(this, 1)))

        return screenTermsAndConditionsBinding.root
    }

    private val backCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val layout = screenTermsAndConditionsBinding.tncMotionRoot
                // An expanded terms panel is collapsed first instead of leaving the screen
                if (layout.currentState == layout.endState) {
                    screenTermsAndConditionsBinding.tncMotionRoot.transitionToStart()
                } else {
                    // Removing itself first keeps the re-dispatched back press from landing in
                    // this same callback again and looping.
                    remove()
                    requireActivity().onBackPressed()
                }
            }
        }
}
