/*
 * Flips the Boolean held in the stored state on each invocation by reading the current value and
 * writing its negation. A value that is not a Boolean throws ClassCastException.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final l2.s1_2 state;

    public ToggleAction(l2.s1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        l2.s1_2 current = state;
        current.setValue(!Boolean.valueOf(((Boolean) current.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
