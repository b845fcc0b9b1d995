/*
 * Immutable State that always reports the boolean passed to its constructor, boxed as a Boolean on
 * each read.
 */
package text.spans;

import runtime.State;

public final class ConstantState implements State {
    public final boolean value;

    public ConstantState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
