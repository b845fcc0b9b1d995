/*
 * Composable content for the PIN entry of the security flow. It remembers a composition-bound
 * coroutine scope and, per entry key, a PinEntryNavigation wired to the flow view model, then
 * hands that navigation to CoordinatorEffect.
 */
package app.compose;

import app.navigation3.CoordinatorDisplayKt;
import app.backbutton.PinEntryNavigation;

public final class SecurityScreenContent implements kotlin.jvm.functions.Function3 {
    public final SecurityFlowViewModel $viewModel;

    public SecurityScreenContent(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.PinEntry key = (SecurityCoordinatorEntryKey.PinEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Remembered coroutine scope bound to the composition.
        Object scopeSlot = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (scopeSlot == empty) {
            // The scope is stored wrapped in CompositionScopedCoroutineScopeCanceller, the
            // remembered form rememberCoroutineScope uses, so the scope is cancelled when this
            // slot leaves the composition.
            kotlinx.coroutines.CoroutineScope compositionScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeCanceller = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(compositionScope);
            composer.updateRememberedValue(scopeCanceller);
            scopeSlot = scopeCanceller;
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
        composer.startReplaceGroup(-336003006);
        boolean keyChanged = composer.changed(key);
        Object navigationSlot = composer.rememberedValue();
        // Only a change of key rebuilds the navigation; the step channel, flow source and
        // account-blocked callback stay as they were when it was built.
        if (keyChanged || navigationSlot == empty) {
            app.backbutton.IxsaLor ixsaLor = key.ixsaLor;
            SecurityCoordinatorEntryKey.Context entryPoint = key.context;
            SecurityFlowViewModel securityFlowViewModel = this.$viewModel;
            kotlinx.coroutines.channels.Channel stepChannel = securityFlowViewModel.stepChannel;
            SecurityFlow.Source source = securityFlowViewModel.state.securityFlowSource;
            kotlin.jvm.functions.Function0<kotlin.Unit> onAccountBlocked = securityFlowViewModel.onAccountBlocked;
            // After the account-blocked callback come three callbacks in this order: continue to
            // the context's remaining steps, proceed in the view model, and show a single
            // ForgotPinEntry.
            navigationSlot = new PinEntryNavigation(ixsaLor, source, coroutineScope, onAccountBlocked, () -> {
                securityFlowViewModel.showNextStep(entryPoint.stepsLeft, false);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                securityFlowViewModel.proceed();
                return kotlin.Unit.INSTANCE;
            }, () -> {
                // The forgot-PIN path passes a one-element list holding a new ForgotPinEntry, the
                // entry type SecurityContentScreen takes.
                securityFlowViewModel.showNextStep(kotlin.collections.CollectionsKt.listOf(new SecurityCoordinatorEntryKey.ForgotPinEntry()), false);
                return kotlin.Unit.INSTANCE;
            }, stepChannel);
            composer.updateRememberedValue(navigationSlot);
        }
        PinEntryNavigation pinEntryNavigation = (PinEntryNavigation) navigationSlot;
        composer.endReplaceGroup();
        CoordinatorDisplayKt.CoordinatorEffect(pinEntryNavigation, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
