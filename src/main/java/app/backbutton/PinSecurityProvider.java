/*
 * Lazily resolves a SetPinInteractor from Koin for step 0 of PinEntryContent, wrapped in a
 * synchronized Lazy so the lookup runs at most once per Lazy. Its parameters factory yields the
 * set-PIN variant, the source and the coroutine scope, in that order.
 */
package app.backbutton;

import app.pin.setpin.SetPinInteractor;
import kotlin.jvm.functions.Function0;

/**
 * Resolves SetPinInteractor for PIN flow step 0. The scope comes from the component itself if it
 * is an org.koin.core.component.KoinScopeComponent, otherwise from l().
 */
public final class PinSecurityProvider implements Function0 {

    public final org.koin.core.component.KoinComponent scope;

    public final Function0 parameters;

    public PinSecurityProvider(org.koin.core.component.KoinComponent component, Function0 parameters) {
        this.scope = component;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent component = this.scope;
        Function0 parameters = this.parameters;
        org.koin.core.scope.Scope koinScope;
        if (component instanceof org.koin.core.component.KoinScopeComponent) {
            koinScope = ((org.koin.core.component.KoinScopeComponent) component).getScope();
        } else {
            // Otherwise the root scope of the component's Koin instance is used, and the lookup
            // below passes a null qualifier.
            koinScope = component.getKoin().getScopeRegistry().getRootScope();
        }

        return koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetPinInteractor.class), null, parameters);
    }
}
