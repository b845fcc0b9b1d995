/*
 * One Function1 class that stands in for three different callbacks, chosen by kind, with target
 * cast to the type each branch expects.
 */
package payment.external.ui;

import ah0.Unit;

import android.content.Intent;

import fi.velriria.mobile.payment.external.ExternalPaymentFragment;

import font.n0_2;
import font.p_2;

import oh0.Function0;
import oh0.Function1;

public final class PaymentCallbackAdapter implements Function1 {
    /**
     * Must match what target holds: a mismatch throws ClassCastException when invoke casts target.
     */
    public final int kind;
    public final Object target;

    public PaymentCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind 0 starts the given intent, kind 1 resolves a copy of the request without its first field, any other kind runs the callback
    @Override // oh0.Function1
    public final Object invoke(Object obj) {
        n0_2 request;
        switch (this.kind) {
            case 0:
                ((ExternalPaymentFragment) this.target).startActivity((Intent) obj);
                return Unit.a;
            case 1:
                p_2 fontResolver = (p_2) this.target;
                request = (n0_2) obj;
                return fontResolver.b(new n0_2(null, request.b, request.c, request.d, request.e)).getValue();
            default:
                // function0 runs for true and false alike, since the Boolean is only unboxed and
                // its value never used; a null argument would throw NullPointerException.
                Function0 function0 = (Function0) this.target;
                ((Boolean) obj).booleanValue();
                function0.invoke();
                return Unit.a;
        }
    }
}
