/*
 * Bound reference invoked with no arguments. It passes the receiver view model's viewModelScope
 * and a new OnContinueClicked(viewModel, null) to jk0.e_2.c, then returns Unit.
 */
package privifen;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScopeLaunchRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        PriviFenViewModel viewModel = (PriviFenViewModel) this.receiver;
        viewModel.getClass();
        // The trailing 3 is a default-argument mask with bits 0 and 1 set, so the two null
        // arguments take their defaults.
        jk0.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                new OnContinueClicked(viewModel, null), 3);
        return Unit.INSTANCE;
    }

    public ScopeLaunchRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
