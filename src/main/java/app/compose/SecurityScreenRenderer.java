/*
 * Stores the security data, three callbacks and the caller's changed flags, so that j5_2.b can be
 * called again later with the same arguments.
 */
package app.compose;

import com.google.android.gms.internal.measurement.j5_2;

public final class SecurityScreenRenderer implements oh0.p_2 {
    public final oh0.l_2 $onAction;
    public final oh0.l_2 $onClose;
    public final oh0.a_2 $onBack;
    public final SecurityData $securityData;
    public final int $$changed;

    public SecurityScreenRenderer(SecurityData securityData, oh0.a_2 onBack, oh0.l_2 onAction, oh0.l_2 onClose, int changed) {
        this.$securityData = securityData;
        this.$onBack = onBack;
        this.$onAction = onAction;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changed) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changed).getClass();
        // The stored flags are ORed with 1 before passing through ch0.c.c, so bit 0 is always set
        // in the value given to it.
        int flags = ch0.c.c(this.$$changed | 1);
        j5_2.b(this.$securityData, this.$onBack, this.$onAction, this.$onClose, composer, flags);
        return ah0.i0_2.a;
    }
}
