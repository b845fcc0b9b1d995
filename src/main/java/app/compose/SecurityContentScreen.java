/*
 * Composable content for the forgot-PIN entry: it remembers a coroutine scope, a token-refresh
 * handler and a close action, then passes them with the view model's URL opener to ForgotPinScreen
 * as one ForgotPinContent.
 */
package app.compose;

import forgotpin.ForgotPinContent;
import screen.ForgotPinScreenKt;
import text.format.TextSource;

public final class SecurityContentScreen implements kotlin.jvm.functions.Function3 {
    public final SecurityFlowViewModel $viewModel;

    public SecurityContentScreen(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.ForgotPinEntry key = (SecurityCoordinatorEntryKey.ForgotPinEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // Remembered coroutine scope bound to the composition.
        Object scopeSlot = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (scopeSlot == empty) {
            // The scope is built directly on the composer's apply coroutine context.
            kotlin.coroutines.CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
            kotlinx.coroutines.CoroutineScope compositionScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContext);
            composer.updateRememberedValue(compositionScope);
            scopeSlot = compositionScope;
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
        SecurityFlowViewModel viewModel = this.$viewModel;
        // onOpenUrl is read from the view model on each composition and is not remembered.
        kotlin.jvm.functions.Function1<TextSource, kotlin.Unit> onOpenUrl = viewModel.onOpenUrl;
        composer.startReplaceGroup(-335980360);
        boolean resultChanged = composer.changedInstance(viewModel);
        Object resultSlot = composer.rememberedValue();
        // The handler is rebuilt only when the view model instance changes, and the close action
        // below follows the same rule; each acts on the instance it captured.
        if (resultChanged || resultSlot == empty) {
            resultSlot = new SecurityEventHandler(viewModel);
            composer.updateRememberedValue(resultSlot);
        }
        kotlin.jvm.functions.Function1 onTokenRefreshed = (kotlin.jvm.functions.Function1) resultSlot;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-335969528);
        boolean closeChanged = composer.changedInstance(viewModel);
        Object closeSlot = composer.rememberedValue();
        if (closeChanged || closeSlot == empty) {
            closeSlot = new CloseAction(viewModel);
            composer.updateRememberedValue(closeSlot);
        }
        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeSlot;
        composer.endReplaceGroup();
        // ForgotPinScreen receives the scope, token-refresh handler, close and URL opener together.
        ForgotPinScreenKt.ForgotPinScreen(new ForgotPinContent(coroutineScope, onTokenRefreshed, onClose, onOpenUrl), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
