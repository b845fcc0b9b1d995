/*
 * Handles a Boolean switch change for the RemotePaymentViewModel held as receiver. It reports the
 * new value with a text prefix through rn0.a_2.a.a, then passes the value and a fixed key to the
 * saved-state handle.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FinnairSwitchHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        boolean z = (boolean) (((Boolean) obj));
        RemotePaymentViewModel remotePaymentViewModel0 = (RemotePaymentViewModel) this.receiver;
        rn0.a_2.a.a("Finnair switch enabled:" + z);
        // The key string must match wherever this value is read back from savedStateHandle, or the
        // toggle has no visible effect.
        remotePaymentViewModel0.savedStateHandle.d(((Boolean) obj), "ARG_DATA_USE_FINNAIR");
        return Unit.INSTANCE;
    }

    public FinnairSwitchHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
