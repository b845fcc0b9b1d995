/*
 * Body of the shared transition layout: it reads the current ScreenView from the held state and
 * passes it to androidx.compose.animation.b_2.b. Each target is drawn through a remembered
 * TransitionContentRenderer bound to this shared scope.
 */
package onboarding2;

import composition.ComposeContext;
import composition.ValueState;
import functions.Fn3;
import jvmsupport.Checks;
import lambdas.ComposableLambdas;
import lang.UnitResult;
import transitions.SharedScope;

public final class SharedTransitionHost implements Fn3 {
    public final ValueState<ScreenView<?>> content;

    public SharedTransitionHost(ValueState<? extends ScreenView<?>> content) {
        // The double cast widens the wildcard state so that getValue returns ScreenView<?>; the
        // state is only read through it.
        this.content = (ValueState<ScreenView<?>>) (ValueState) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedScope sharedScope = (SharedScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.requireParameter(sharedScope, "$this$SharedTransitionLayout");
        // Scope change bits are added only when bits 1–2 of the flags are clear, and the group
        // skips when the result masked with 19 equals 18. For example, flags 16 with an unchanged
        // scope give 18 and skip, while flags 0 give 2 and always render.
        if ((((intValue & 6) == 0 ? (composer.hasChanged(sharedScope) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            androidx.compose.animation.b_2.b((ScreenView<?>) this.content.getValue(), null, null, null, null, null, ComposableLambdas.remember(-1766988188, new TransitionContentRenderer(sharedScope), composer), composer, 1572864, 62);
        }
        return UnitResult.INSTANCE;
    }
}
