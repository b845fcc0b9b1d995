/*
 * Replays a MasterSwitch call with the modifier, state, click handler and changed flags captured
 * when MasterSwitch stored this object in its scope.
 */
package app.security2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MasterSwitchRowLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final MasterSwitchUiState masterSwitchUiState;
    public final Function0 onClick;
    public final int changed;

    public MasterSwitchRowLambda(androidx.compose.ui.e_2 modifier, MasterSwitchUiState masterSwitchUiState, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.masterSwitchUiState = masterSwitchUiState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2)obj;
        ((Number)obj2).intValue();
        // Bit 0 is ORed into the captured changed value before ch0.c.c. The integer argument is
        // ignored.
        int flags = ch0.c.c(this.changed | 1);
        MasterSwitchKt.MasterSwitch(this.modifier, this.masterSwitchUiState, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
