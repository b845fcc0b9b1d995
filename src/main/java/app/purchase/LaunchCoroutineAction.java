/*
 * When called, it starts ViewModelActionCoroutine for the RemotePaymentViewModel held as receiver,
 * tying the work to that view model's scope.
 */
package app.purchase;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LaunchCoroutineAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        RemotePaymentViewModel remotePaymentViewModel0 = (RemotePaymentViewModel) this.receiver;
        // The coroutine gets the same view model instance as the scope owner, so both see one
        // shared state.
        jk0.e_2.c(ViewModelKt.getViewModelScope(remotePaymentViewModel0), null, null, new ViewModelActionCoroutine(null, remotePaymentViewModel0), 3);
        return Unit.INSTANCE;
    }

    public LaunchCoroutineAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
