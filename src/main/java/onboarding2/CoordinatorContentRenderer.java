/*
 * Restart block stored by CoordinatorContentHost: given a composer, it calls
 * renderCoordinatorContent again with the captured coordinator and modifier and uses
 * ChangedFlags.update(1) as the change flags.
 */
package onboarding2;

import composition.ComposeContext;
import flags.ChangedFlags;
import functions.Fn2;
import lang.UnitResult;

public final class CoordinatorContentRenderer implements Fn2 {
    public final FlowCoordinator coordinator;
    public final androidx.compose.ui.e_2 modifier;

    public CoordinatorContentRenderer(FlowCoordinator coordinator, androidx.compose.ui.e_2 modifier, int i) {
        this.coordinator = coordinator;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlags.update(1);
        CoordinatorContentHost.renderCoordinatorContent(this.coordinator, this.modifier, composer, flags);
        return UnitResult.INSTANCE;
    }
}
