/*
 * Holds the arguments of one InputFieldView.InputField call and the caller's original changed
 * flags. Its y method repeats that call on the composer it receives and returns i0_2.a.
 */
package app.inputform;

import ah0.i0_2;

public final class InputFieldLambda implements oh0.p_2 {
    public final InputFieldState inputFieldState;
    public final t2.e_2 errorState;
    public final int changed;

    public InputFieldLambda(InputFieldState inputFieldState, t2.e_2 errorState, int changed) {
        this.inputFieldState = inputFieldState;
        this.errorState = errorState;
        this.changed = changed;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        // Bit 0 is ORed in and the result is passed through ch0.c.c before the repeated call. The
        // stored field itself is never altered.
        int updatedChanged = ch0.c.c(changed | 1);
        InputFieldView.InputField(inputFieldState, errorState, composer, updatedChanged);
        return i0_2.a;
    }
}
