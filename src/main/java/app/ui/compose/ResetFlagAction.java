/*
 * Whenever invoked, sets the held state to false, ignoring its previous value.
 */
package app.ui.compose;

public final class ResetFlagAction implements oh0.a_2 {
    public final l2.s1_2 state;

    public ResetFlagAction(l2.s1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return ah0.i0_2.a;
    }
}
