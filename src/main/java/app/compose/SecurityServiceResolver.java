/*
 * Resolves a StandaloneInteractor from Koin for the given component, with no qualifier and no
 * parameters, each time it is invoked. SecurityViewModelScreen wraps it in a synchronized Lazy, so
 * resolution happens at most once per Lazy.
 */
package app.compose;

import app.checkout.dalmeria.StandaloneInteractor;

public final class SecurityServiceResolver implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent component;

    public SecurityServiceResolver(org.koin.core.component.KoinComponent component) {
        this.component = component;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent component = this.component;
        // Uses the component's own scope when it has one, otherwise the root scope.
        return (component instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StandaloneInteractor.class), null, null);
    }
}
