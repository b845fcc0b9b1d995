/*
 * Composable content for the DalmeRia entry of the security flow. It remembers, per entry key, the
 * SecurityCallbacks that report the web flow's cancel, error and redirect back to the flow view
 * model. It builds a parameters factory from them and a lazily resolved interactor, resolves a
 * DalmeRiaWebViewModel through Koin and renders WebViewScreen with it.
 */
package app.compose;

import app.checkout.dalmeria.DalmeRiaWebViewModel;

public final class SecurityViewModelScreen implements kotlin.jvm.functions.Function3 {
    public final SecurityFlowViewModel $viewModel;

    public SecurityViewModelScreen(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.DalmeRiaEntry key = (SecurityCoordinatorEntryKey.DalmeRiaEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Callbacks are remembered per entry key.
        composer.startReplaceGroup(-335941083);
        boolean keyChanged = composer.changed(key);
        Object callbacksSlot = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        SecurityFlowViewModel viewModel = this.$viewModel;
        // Rebuilt only when the key changes or the slot is empty, so the callbacks keep the
        // current key's context and the view model instance captured at that time.
        if (keyChanged || callbacksSlot == empty) {
            SecurityCoordinatorEntryKey.Context entryPoint = key.context;
            callbacksSlot = new SecurityCallbacks(viewModel, entryPoint);
            composer.updateRememberedValue(callbacksSlot);
        }
        SecurityCallbacks securityCallbacks = (SecurityCallbacks) callbacksSlot;
        composer.endReplaceGroup();
        // Created during composition but resolved only when the factory forces it; SYNCHRONIZED
        // mode means concurrent first reads still resolve once.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new SecurityServiceResolver(viewModel));
        composer.startReplaceGroup(-335932107);
        // The factory is rebuilt when the Lazy instance or the callbacks change; the bitwise |
        // runs both checks so each records its current value.
        boolean parametersChanged = composer.changedInstance(lazy) | composer.changed(securityCallbacks);
        Object parametersSlot = composer.rememberedValue();
        if (parametersChanged || parametersSlot == empty) {
            parametersSlot = new ViewModelFactory2(securityCallbacks, lazy);
            composer.updateRememberedValue(parametersSlot);
        }
        kotlin.jvm.functions.Function0 parameters = (kotlin.jvm.functions.Function0) parametersSlot;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1614864554);
        androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // Fails fast with IllegalStateException when no ViewModelStoreOwner is available in the
        // composition.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
        org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
        androidx.lifecycle.ViewModel webViewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DalmeRiaWebViewModel.class), owner.getViewModelStore(), null, extras, null, scope, parameters);
        composer.endReplaceGroup();
        webview.WebViewScreenKt.WebViewScreen((DalmeRiaWebViewModel) webViewModel, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
