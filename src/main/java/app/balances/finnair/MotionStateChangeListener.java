/*
 * Reacts to a MotionLayout state change for the login panel. It allows touch interaction only at
 * the end state, and it blanks the login web view once the layout is back at its start state.
 */
package app.balances.finnair;

import kotlin.Unit;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.balance.AbstractFinnairBinding;

import kotlin.jvm.functions.Function2;

public final class MotionStateChangeListener implements Function2<MotionLayout, Integer, Unit> {

    public final AbstractFinnairBinding binding;

    public MotionStateChangeListener(final AbstractFinnairBinding binding) {
        this.binding = binding;
    }

    @Override
    public Unit invoke(final MotionLayout motionLayout, final Integer state) {
        final int endState = motionLayout.getEndState();
        final boolean isEndState = state == endState;
        // For example, a reported state equal to getEndState() enables interaction, and any other
        // state disables it.
        motionLayout.setInteractionEnabled(isEndState);

        // Back at the start state: clear the login page
        if (motionLayout.getCurrentState() == motionLayout.getStartState()) {
            binding.loginWebView.loadUrl("about:blank");
        }

        return Unit.INSTANCE;
    }
}
