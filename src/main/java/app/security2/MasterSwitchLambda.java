/*
 * Holds the arguments of one SecuritySwitchSection call and replays them when invoked with a
 * composer. The changed constructor argument is not kept.
 */
package app.security2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MasterSwitchLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final MasterSwitchUiState masterSwitchUi;
    public final boolean switchChecked;
    public final boolean switchEnabled;
    public final Function0 onToggleClick;
    public final Function0 onDetailsClick;

    public MasterSwitchLambda(androidx.compose.ui.e_2 modifier, final MasterSwitchUiState masterSwitchUiState, final boolean switchChecked, final boolean switchEnabled, final Function0 onToggleClick, final Function0 onDetailsClick, final int changed) {
        this.modifier = modifier;
        this.masterSwitchUi = masterSwitchUiState;
        this.switchChecked = switchChecked;
        this.switchEnabled = switchEnabled;
        this.onToggleClick = onToggleClick;
        this.onDetailsClick = onDetailsClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final l2.k_2 composer = (l2.k_2)o;
        ((Number)o2).intValue();
        // The integer argument is read and discarded. Flags always come from the constant 1, so
        // each replay passes the same value.
        final int flags = ch0.c.c(1);
        // Every captured field goes through as stored, so the section is drawn again with the
        // switch flags and handlers from creation time.
        SecurityComposables.SecuritySwitchSection(this.modifier, this.masterSwitchUi, this.switchChecked, this.switchEnabled, this.onToggleClick, this.onDetailsClick, composer, flags);

        return Unit.INSTANCE;
    }
}
