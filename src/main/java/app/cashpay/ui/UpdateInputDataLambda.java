/*
 * One-argument function that stores its captured checked flag in the a field of its rf.c argument
 * and returns Unit.
 */
package app.cashpay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateInputDataLambda extends Lambda implements Function1 {
    public final boolean checked;

    public UpdateInputDataLambda(boolean checked) {
        super(1);
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not an rf.c throws ClassCastException; a null argument passes the
        // cast, then throws NullPointerException on the write.
        rf.c inputData = (rf.c) o;
        inputData.a = checked;
        return Unit.INSTANCE;
    }
}
