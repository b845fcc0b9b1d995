/*
 * Bridges a login flow to info-screen button callbacks and action dispatch, and applies entries
 * found for an observation. Both fields are typed Any and cast at each use: the overrides expect
 * LoginFlow and StateObserver, while applyObservations expects g1.i0_2 in both, so an instance
 * holding other types throws ClassCastException.
 */
package onboarding2

import app.onboarding.info.InfoScreenActions
import common.action.ActionDispatcher
import l2.m1_2
import l2.o1_2
import l2.t1_2

// Either wraps a login flow with its state observer, or holds two multi-value maps.
class OnboardingStateObserver private constructor(
    private val stateObserver: Any,
    private val addressInputForwarder: Any,
) : InfoScreenActions, ActionDispatcher {

    constructor(coordinator: LoginFlow) : this(
        stateObserver = coordinator.stateObserver,
        addressInputForwarder = coordinator
    )

    constructor() : this(
        stateObserver = n2.b_2.b(),
        addressInputForwarder = n2.b_2.b()
    )

    @Suppress("UNCHECKED_CAST")
    fun applyObservations(observation: o1_2) {
        val target = stateObserver as g1.i0_2<Any?, Any?>
        val removed = (addressInputForwarder as g1.i0_2<Any?, Any?>).d(observation)
        // Null means nothing is applied; a g1.f0_2 result is looped over, and anything else is
        // applied once.
        if (removed != null) {
            if (removed is g1.f0_2<*>) {
                val steps = removed as g1.n0_2<*>
                for (index in 0 until steps.b) {
                    n2.b_2.d(target, steps.a[index] as m1_2, t1_2(observation))
                }
            } else {
                n2.b_2.d(target, removed as m1_2, t1_2(observation))
            }
        }
    }

    override fun onPrimaryButtonClicked() {
        (addressInputForwarder as LoginFlow).finish()
    }

    override fun dispatch() {
        (stateObserver as StateObserver).dispatch()
    }

    override fun onSecondaryButtonClicked() {
        val coordinator = addressInputForwarder as LoginFlow
        // The source is read from the flow's state at click time, not when the observer was built.
        coordinator.onOpenCustomerSupport(coordinator.state.state.source)
    }
}
