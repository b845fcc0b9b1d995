/*
 * Bound function reference whose invoke casts its receiver to EditInfoViewModel, calls
 * navigateHome on it and returns Unit; it takes no arguments.
 */
package editinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelRetryAction extends FunctionReferenceImpl implements Function0 {
    public ViewModelRetryAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((EditInfoViewModel) this.receiver).navigateHome();
        return Unit.INSTANCE;
    }
}
