/*
 * Bound reference to the view model's clearErrors. invoke casts the stored receiver to
 * OtpBaseActivationViewModel, so the receiver given to the constructor must be that view model or
 * the cast fails.
 */
package app.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissAction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        ((OtpBaseActivationViewModel) this.receiver).clearErrors();
        return Unit.INSTANCE;
    }

    public DismissAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
