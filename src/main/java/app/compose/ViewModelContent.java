/*
 * Composable content for a success entry key. It remembers a parameters function built from the
 * key and the shared SecurityFlowViewModel, resolves a ContinueViewModel from the current
 * ViewModelStoreOwner and Koin scope with those parameters, and renders ContinueScreen with it.
 * The remembered function is rebuilt only when the key or the state holder instance changes.
 */
package app.compose;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.onboarding2.ContinueScreenKt;
import app.onboarding2.ContinueViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelContent implements Function3 {

    public final SecurityFlowViewModel stateHolder;

    public ViewModelContent(SecurityFlowViewModel securityFlowViewModel) {
        this.stateHolder = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SecurityCoordinatorEntryKey.SuccessEntry key = (SecurityCoordinatorEntryKey.SuccessEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(key, "key");
        composer.startReplaceGroup(-335921998);
        boolean changed = composer.changedInstance(key) | composer.changedInstance(this.stateHolder);
        Object remembered = composer.rememberedValue();
        // The parameters lambda is rebuilt whenever the key or the state holder changes.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new WithContext(key, this.stateHolder);
            composer.updateRememberedValue(remembered);
        }
        Function0<Unit> function0 = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1614864554);
        // The owner supplies both the ViewModelStore and the default creation extras, so the
        // resolved view model lives in that owner's store.
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // Without a provided owner there is no store to hold the view model, so composition fails
        // here with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
        org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
        // The remembered function is passed as the parameters argument; the qualifier and key
        // arguments are null.
        ViewModel viewModel = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContinueViewModel.class), owner.getViewModelStore(), null, extras, null, scope, function0);
        composer.endReplaceGroup();
        ContinueScreenKt.ContinueScreen((ContinueViewModel) viewModel, composer, 0);

        return Unit.INSTANCE;
    }

}
