/*
 * Stores a labelRes and changed pair. y calls PhoneInputFieldKt.PhoneLabel with them on the
 * supplied composer, using changed with bit 0 set through ch0.c.c.
 */
package app.inputform;

import ah0.i0_2;

public final class PhoneLabelLambda implements oh0.p_2 {
    public final int labelRes;
    public final int changed;

    public PhoneLabelLambda(int labelRes, int changed) {
        this.labelRes = labelRes;
        this.changed = changed;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        int updatedChanged = ch0.c.c(changed | 1);
        PhoneInputFieldKt.PhoneLabel(labelRes, composer, updatedChanged);
        return i0_2.a;
    }
}
