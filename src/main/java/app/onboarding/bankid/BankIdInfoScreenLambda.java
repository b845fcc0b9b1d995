/*
 * Captures a description and a back callback, and re-runs BankIdInfoScreen with them when invoked
 * with a composer, using flags from ch0.c.c(1). BankIdInfoScreenKt stores it on the recompose
 * scope. The int constructor argument is dropped.
 */
package app.onboarding.bankid;

import ah0.i0_2;

import l2.k_2;

import oh0.a_2;
import oh0.p_2;

public final class BankIdInfoScreenLambda implements p_2 {
    public final String description;
    public final a_2 onBackButtonClicked;

    public BankIdInfoScreenLambda(String description, a_2 onBackButtonClicked, int i) {
        this.description = description;
        this.onBackButtonClicked = onBackButtonClicked;
    }

    @Override
    public final Object y(Object o, Object o1) {
        k_2 composer = (k_2) o;
        ((Integer) o1).getClass();
        int flags = ch0.c.c(1);
        BankIdInfoScreenKt.BankIdInfoScreen(description, onBackButtonClicked, composer, flags);
        return i0_2.a;
    }
}
