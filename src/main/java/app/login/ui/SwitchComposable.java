/*
 * Replays one of two calls chosen by kind. Kind 0 reruns LoginScreenKt.NoBankIdButton with target
 * as its click handler, and any other value reruns InformationEntryScreen with target as the view
 * model. In both cases the saved flags get bit 0 set before ch0.c.c is applied.
 */
package app.login.ui;

import ah0.i0_2;

import app.infoentry.InformationEntryScreenKt;
import app.infoentry.InformationEntryViewModel;

public final class SwitchComposable implements oh0.p_2 {
    public final int kind;
    public final int changed;
    public final Object target;

    /**
     * The parameter order is target, changed, kind, which differs from the field order;
     * NoBankIdButton passes (onClick, changed, 0).
     */
    public SwitchComposable(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    public final Object y(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                oh0.a_2 onClick = (oh0.a_2) this.target;
                l2.k_2 composer = (l2.k_2) obj;
                int updatedFlags = ch0.c.c(this.changed | 1);
                LoginScreenKt.NoBankIdButton(onClick, composer, updatedFlags);
                return i0_2.a;
            default:
                InformationEntryViewModel informationEntryViewModel = (InformationEntryViewModel) this.target;
                l2.k_2 composer2 = (l2.k_2) obj;
                int updatedFlags2 = ch0.c.c(this.changed | 1);
                InformationEntryScreenKt.InformationEntryScreen(informationEntryViewModel, composer2, updatedFlags2);
                return i0_2.a;
        }
    }
}
