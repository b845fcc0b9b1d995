package app.compose;

import app.barcode.ColorUtils;
import l2.h3_2;
import l2.r0_2;
import l2.u0_2;
import app.backbutton.PinEntryNavigation;
import pinentry.PinFlow;
import app.payment.qrcode.TaggedAction;
import app.view.support.SwitchSupplier;

public final class SecurityScreenContent implements oh0.q_2 {
    public final SecurityFlowViewModel $viewModel;

    public SecurityScreenContent(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object t(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.PinEntry key = (SecurityCoordinatorEntryKey.PinEntry) entry;
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Number) changed).intValue();
        ph0.k_2.h(key, "key");
        // Remembered coroutine scope bound to the composition.
        Object scopeSlot = composer.x();
        Object empty = l2.k_2.a_2.a;
        // The coroutine scope is remembered with no key, so it is built once and survives entry
        // key changes.
        if (scopeSlot == empty) {
            r0_2 defaultContext = u0_2.a;
            eh0.h_2 coroutineContext = composer.n();
            h3_2 compositionScope = new h3_2(coroutineContext);
            composer.r(compositionScope);
            scopeSlot = compositionScope;
        }
        jk0.c0_2 coroutineScope = (jk0.c0_2) scopeSlot;
        composer.M(-336003006);
        boolean keyChanged = composer.L(key);
        Object navigationSlot = composer.x();
        // Navigation is rebuilt per entry key. The flow source is read from view model state only
        // at that point.
        if (keyChanged || navigationSlot == empty) {
            PinFlow ixsaLor = key.ixsaLor;
            SecurityCoordinatorEntryKey.Context entryPoint = key.context;
            SecurityFlowViewModel securityFlowViewModel = this.$viewModel;
            lk0.c stepChannel = securityFlowViewModel.stepChannel;
            SecurityFlow.Source source = securityFlowViewModel.state.securityFlowSource;
            oh0.a_2<ah0.i0_2> onAccountBlocked = securityFlowViewModel.onAccountBlocked;
            // With id 0, DispatchAction makes the continue action show this entry's remaining
            // steps without redirect.
            navigationSlot = new PinEntryNavigation(ixsaLor, source, coroutineScope, onAccountBlocked, new DispatchAction(securityFlowViewModel, 0, entryPoint), new SwitchSupplier(1, securityFlowViewModel), new TaggedAction(1, securityFlowViewModel), stepChannel);
            composer.r(navigationSlot);
        }
        PinEntryNavigation pinEntryNavigation = (PinEntryNavigation) navigationSlot;
        composer.G();
        ColorUtils.CoordinatorEffect(pinEntryNavigation, composer, 0);
        return ah0.i0_2.a;
    }
}
