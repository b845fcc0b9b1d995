/*
 * Renders the biometrics row inside a scoped content lambda: invoke casts its first two arguments
 * to e0_2 and l2.k_2, passes the scope to ph0.k_2.h, then calls SecurityComposables.b with flags 0
 * and the stored callback and flag.
 */
package app.security2;

import i1.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnimatedRowContent implements Function3 {
    public final boolean visible;
    public final Function0<Unit> content;

    public AnimatedRowContent(Function0<Unit> content, boolean visible) {
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object visibility, Object composer, Object changed) {
        e0_2 animatedScope = (e0_2) visibility;
        l2.k_2 currentComposer = (l2.k_2) composer;
        ph0.k_2.h(animatedScope, "$this$AnimatedVisibility");
        // The visible field goes in as b's checked argument, and MasterSwitchContent fills it with
        // biometricsChecked, so it becomes the toggle's checked state.
        SecurityComposables.b(0, currentComposer, content, visible);
        return Unit.INSTANCE;
    }
}
