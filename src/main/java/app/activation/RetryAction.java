/*
 * Bound reference to clearErrors on the view model, with the same body as DismissAction. invoke
 * casts its receiver to OtpBaseActivationViewModel, so any other receiver fails at call time.
 */
package app.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetryAction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        ((OtpBaseActivationViewModel) this.receiver).clearErrors();
        return Unit.INSTANCE;
    }

    public RetryAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
