/*
 * ActionRunner implements the two-argument p_2 callback. Each y call casts its first argument to
 * k_2 and unboxes its second as an Integer. It then passes the stored onComplete, that k_2 value
 * and flags from ch0.c.c(1) to o_2.a.
 */
package app.navigation3;

import com.google.android.gms.internal.measurement.o_2;

import kotlin.Unit;

import l2.k_2;

import oh0.p_2;

public final class ActionRunner implements p_2 {

    public final oh0.a_2 onComplete;

    public ActionRunner(int changed, oh0.a_2 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        // Both casts fail with ClassCastException if the caller passes other types.
        k_2 composer = (k_2) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ch0.c.c(1);
         o_2.a(onComplete, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
