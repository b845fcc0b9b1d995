/*
 * Writes its Boolean argument into the held state and returns i0_2.a.
 */
package app.payment4;

import ah0.i0_2;

import l2.s1_2;

public final class BooleanStateSetter implements oh0.l_2 {
    public final s1_2 state;

    public BooleanStateSetter(s1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean bValue = (Boolean) value;
        // A null argument fails here with NullPointerException, before the state is touched.
        bValue.booleanValue();

        state.setValue(bValue);
        return i0_2.a;
    }
}
