/*
 * Invokes onChange with the negation of the captured value, so a value of false sends true.
 */
package app.payment4;

import ah0.i0_2;

public final class ToggleAction implements oh0.a_2 {
    public final oh0.l_2 onChange;
    public final boolean value;

    public ToggleAction(oh0.l_2 onChange, boolean value) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value is fixed at construction, so every invocation sends the same result.
        Boolean toggled = !value;
        onChange.invoke(toggled);
        return i0_2.a;
    }
}
