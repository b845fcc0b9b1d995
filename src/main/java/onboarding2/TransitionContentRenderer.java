/*
 * Content for each animated target screen. It pairs the shared transition scope with the animated
 * content scope in a TransitionScopes and provides that under SharedStateHolder.CHALLENGE_STATE.
 * It then draws the target view through a remembered ContentRenderer, so the screen's content can
 * read both scopes.
 */
package onboarding2;

import composition.ComposeContext;
import composition.LocalProviders;
import functions.Fn4;
import jvmsupport.Checks;
import lambdas.ComposableLambdas;
import lang.UnitResult;
import transitions.ContentScope;
import transitions.SharedScope;

public final class TransitionContentRenderer implements Fn4 {
    public final SharedScope sharedTransitionScope;

    public TransitionContentRenderer(SharedScope sharedTransitionScope) {
        this.sharedTransitionScope = sharedTransitionScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope contentScope = (ContentScope) obj;
        ScreenView screenView = (ScreenView) obj2;
        ComposeContext composer = (ComposeContext) obj3;
        ((Number) obj4).intValue();
        Checks.requireParameter(contentScope, "$this$AnimatedContent");
        // Both the content scope and the target view must be non-null.
        Checks.requireParameter(screenView, "targetView");
        // A new TransitionScopes is built on each invocation, combining the scope captured at
        // construction with the one passed in.
        TransitionScopes scopes = new TransitionScopes(this.sharedTransitionScope, contentScope);
        LocalProviders.provide(SharedStateHolder.CHALLENGE_STATE.provides(scopes), ComposableLambdas.remember(-2134210140, new ContentRenderer(screenView), composer), composer, 56);
        return UnitResult.INSTANCE;
    }
}
