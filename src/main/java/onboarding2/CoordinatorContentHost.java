/*
 * Renders the coordinator's current screen inside a restartable group. It collects the
 * currentScreen flow into held state and hands that state to a shared layout through
 * SharedTransitionHost. It then registers a CoordinatorContentRenderer, so the group can be run
 * again with the same arguments.
 */
package onboarding2;

import composition.ComposeContext;
import composition.ComposeContextImpl;
import composition.HeldState;
import composition.RestartScope;
import flowstate.FlowStates;
import jvmsupport.Checks;
import lambdas.ComposableLambdas;
import tracking.StateTracker;
import transitions.SharedLayouts;

public final class CoordinatorContentHost {
    public static final void renderCoordinatorContent(FlowCoordinator coordinator, androidx.compose.ui.e_2 modifier, ComposeContext composer, int i) {
        Checks.requireParameter(coordinator, "coordinator");
        ComposeContextImpl group = composer.beginRestartGroup(-1621823274);
        // Change flags for both arguments, used to skip when nothing changed.
        int changed = (group.hasInstanceChanged(coordinator) ? 4 : 2) | i | (group.hasChanged(modifier) ? 32 : 16);
        // Mask 19 keeps bits 0, 1 and 4. With both arguments unchanged and i = 0, 2 | 16 = 18 and
        // the group is skipped. A changed coordinator gives 4 | 16 = 20, and 20 & 19 = 16, so it
        // re-renders.
        if ((changed & 19) == 18 && group.isSkipping()) {
            group.skipGroup();
        } else {
            HeldState screenState = FlowStates.collect(coordinator.currentScreen, group);
            StateTracker.track(screenState);
            // The flags passed on are shifted right by three, masked to bits 1–3 and OR'd with 48;
            // for example, changed = 18 gives 2 | 48 = 50.
            SharedLayouts.layout(modifier, ComposableLambdas.remember(1934584468, new SharedTransitionHost(screenState), group), group, ((changed >> 3) & 14) | 48);
        }
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            // Set only when a restart scope exists, and it captures the coordinator, the modifier
            // and the original i.
            scope.updateBlock = new CoordinatorContentRenderer(coordinator, modifier, i);
        }
    }
}
