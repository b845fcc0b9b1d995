/*
 * Bound function reference that returns the isLtr result, boxed as a Boolean, for the View it is
 * bound to.
 */
package app.peltedor.presenter;

import android.view.View;

import app.display.LogUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VisibilityCheckRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver must be a View; any other receiver fails the cast.
        return LogUtilsKt.isLtr((View) this.receiver);
    }

    public VisibilityCheckRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
