/*
 * Composes CloseHeader again with the stored content and onClose, passing ch0.c.c(1) as the
 * changed value.
 */
package app.ui.compose;

import errors.ErrorMessage;

public final class CloseHeaderLambda implements oh0.p_2 {
    public final ErrorMessage content;
    public final oh0.a_2 onClose;

    public CloseHeaderLambda(ErrorMessage content, oh0.a_2 onClose, int i) {
        this.content = content;
        this.onClose = onClose;
    }

    @Override
    public final Object y(Object p02, Object p12) {
        l2.k_2 composer = (l2.k_2) p02;
        ((Integer) p12).getClass();
        // The Integer in p12 is only cast; the changed value passed on is always computed from 1.
        int i = ch0.c.c(1);
        CloseHeaderKt.CloseHeader(this.content, this.onClose, composer, i);
        return ah0.i0_2.a;
    }
}
