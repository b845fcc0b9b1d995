/*
 * Lazily resolves a ChangePinInteractor from Koin for step 2 of PinEntryContent. That step wraps
 * this provider in a synchronized Lazy, so the lookup runs once per Lazy, on its first read. The
 * held parameters factory is a PinEntryParamsList with no keys, so the interactor receives only
 * the navigation's coroutine scope.
 */
package app.backbutton;

import changepin.interactor.ChangePinInteractor;
import kotlin.jvm.functions.Function0;

public final class BiometricFlowProvider implements Function0 {

    public final org.koin.core.component.KoinComponent scope;

    public final Function0 parameters;

    public BiometricFlowProvider(org.koin.core.component.KoinComponent scope, Function0 parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent scope = this.scope;
        Function0 parameters = this.parameters;
        org.koin.core.scope.Scope koinScope;
        // A component that is an org.koin.core.component.KoinScopeComponent supplies its own scope. Any other component is resolved
        // through l().
        if (scope instanceof org.koin.core.component.KoinScopeComponent) {
            koinScope = ((org.koin.core.component.KoinScopeComponent) scope).getScope();
        } else {
            koinScope = scope.getKoin().getScopeRegistry().getRootScope();
        }

        // A null qualifier is passed, so the unqualified ChangePinInteractor definition is the one
        // requested.
        return koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangePinInteractor.class), null, parameters);
    }
}
