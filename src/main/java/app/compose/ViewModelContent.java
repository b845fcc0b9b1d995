package app.compose;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.onboarding2.ContinueScreenKt;
import app.onboarding2.ContinueViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for the success entry: gets a ContinueViewModel from the current ViewModelStoreOwner and
 * shows ContinueScreen with it.
 */
public final class ViewModelContent implements Function3 {

    public final SecurityFlowViewModel stateHolder;

    public ViewModelContent(SecurityFlowViewModel securityFlowViewModel) {
        this.stateHolder = securityFlowViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is read as a Number and otherwise ignored. A null key throws in
        // checkNotNullParameter.
        SecurityCoordinatorEntryKey.SuccessEntry key = (SecurityCoordinatorEntryKey.SuccessEntry) obj;
        l2.k_2 composer = (l2.k_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(key, "key");
        composer.M(-335921998);
        boolean changed = composer.z(key) | composer.z(this.stateHolder);
        Object remembered = composer.x();
        // The parameters lambda is rebuilt whenever the key or the state holder changes.
        if (changed || remembered == l2.k_2.a_2.a) {
            remembered = new WithContext(key, this.stateHolder);
            composer.r(remembered);
        }
        Function0<Unit> function0 = (Function0) remembered;
        composer.G();
        composer.M(-1614864554);
        ViewModelStoreOwner owner = p7.b_2.a(composer);
        // Without an owner there is no store for the view model, so this throws
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        o7.a_2 extras = en0.a_2.a(owner);
        zm0.a_2 scope = km0.c.a(composer);
        // The remembered lambda from above is passed last, carrying the current key and state
        // holder.
        ViewModel viewModel = en0.b_2.a(ph0.d0_2.a.b(ContinueViewModel.class), owner.getViewModelStore(), null, extras, scope, function0);
        composer.G();
        ContinueScreenKt.ContinueScreen((ContinueViewModel) viewModel, composer, 0);

        return Unit.INSTANCE;
    }

}
