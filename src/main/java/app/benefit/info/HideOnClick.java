/*
 * A no-argument callback that sets the shared visible state to false and returns Unit. Each call
 * writes false, even if the state is already false.
 */
package app.benefit.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l2.s1_2;

public final class HideOnClick implements Function0 {
    public final s1_2 visible;

    public HideOnClick(s1_2 mutableState) {
        this.visible = mutableState;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
