package app.compose;

import actions.ViewModelAction;
import forgotpin.ForgotPinContent;
import l2.h3_2;
import l2.r0_2;
import l2.u0_2;
import screen.ForgotPinScreenKt;
import text.format.TextSource;

public final class SecurityContentScreen implements oh0.q_2 {
    public final SecurityFlowViewModel $viewModel;

    public SecurityContentScreen(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object t(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.ForgotPinEntry key = (SecurityCoordinatorEntryKey.ForgotPinEntry) entry;
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Number) changed).intValue();
        ph0.k_2.h(key, "key");
        // Remembered coroutine scope bound to the composition.
        Object scopeSlot = composer.x();
        Object empty = l2.k_2.a_2.a;
        // The scope is remembered with no key, so it is created once and kept across passes.
        if (scopeSlot == empty) {
            r0_2 defaultContext = u0_2.a;
            eh0.h_2 coroutineContext = composer.n();
            h3_2 compositionScope = new h3_2(coroutineContext);
            composer.r(compositionScope);
            scopeSlot = compositionScope;
        }
        jk0.c0_2 coroutineScope = (jk0.c0_2) scopeSlot;
        SecurityFlowViewModel viewModel = this.$viewModel;
        // onOpenUrl is read fresh on each pass rather than remembered.
        oh0.l_2<TextSource, ah0.i0_2> onOpenUrl = viewModel.onOpenUrl;
        composer.M(-335980360);
        // Each of the three callbacks is rebuilt only when the view model changes.
        boolean resultChanged = composer.z(viewModel);
        Object resultSlot = composer.x();
        if (resultChanged || resultSlot == empty) {
            resultSlot = new SecurityEventHandler(viewModel);
            composer.r(resultSlot);
        }
        oh0.l_2 onTokenRefreshed = (oh0.l_2) resultSlot;
        composer.G();
        composer.M(-335969528);
        boolean closeChanged = composer.z(viewModel);
        Object closeSlot = composer.x();
        if (closeChanged || closeSlot == empty) {
            closeSlot = new CloseAction(viewModel);
            composer.r(closeSlot);
        }
        oh0.a_2 onClose = (oh0.a_2) closeSlot;
        composer.G();
        composer.M(-335965674);
        boolean actionChanged = composer.z(viewModel);
        Object actionSlot = composer.x();
        if (actionChanged || actionSlot == empty) {
            actionSlot = new ViewModelAction(2, viewModel);
            composer.r(actionSlot);
        }
        oh0.l_2 onAction = (oh0.l_2) actionSlot;
        composer.G();
        // ForgotPinScreen receives the scope, token-refresh handler, close, URL opener and action
        // callback together.
        ForgotPinScreenKt.ForgotPinScreen(new ForgotPinContent(coroutineScope, onTokenRefreshed, onClose, onOpenUrl, onAction), composer, 0);
        return ah0.i0_2.a;
    }
}
