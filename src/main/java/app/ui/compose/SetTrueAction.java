/*
 * No-argument action that sets the captured boolean state to TRUE each time it runs; repeated
 * calls leave it TRUE.
 */
package app.ui.compose;

public final class SetTrueAction implements oh0.a_2 {
    public final l2.s1_2 $showMinimizationPasscodeDialog$delegate;

    public SetTrueAction(l2.s1_2 mutableState) {
        this.$showMinimizationPasscodeDialog$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$showMinimizationPasscodeDialog$delegate.setValue(Boolean.TRUE);
        return ah0.i0_2.a;
    }
}
