/*
 * Holds the arguments of one BankIdErrorScreen call and calls BankIdErrorScreen again with them
 * when invoked with a composer. BankIdErrorScreenKt stores it on the recompose scope. The int
 * constructor argument is not kept, and the flags come from ch0.c.c(1).
 */
package app.onboarding.bankid;

import ah0.i0_2;

import errors.ErrorMessage;

import l2.k_2;

import oh0.a_2;
import oh0.p_2;

public final class BankIdErrorScreenLambda implements p_2 {
    public final ErrorMessage error;
    public final a_2 onButtonClicked;
    public final a_2 onBackButtonClicked;

    public BankIdErrorScreenLambda(ErrorMessage error, a_2 onButtonClicked, a_2 onBackButtonClicked, int i) {
        this.error = error;
        this.onButtonClicked = onButtonClicked;
        this.onBackButtonClicked = onBackButtonClicked;
    }

    @Override
    public final Object y(Object o, Object o1) {
        k_2 composer = (k_2) o;
        ((Integer) o1).getClass();
        int flags = ch0.c.c(1);
        BankIdErrorScreenKt.BankIdErrorScreen(error, onButtonClicked, onBackButtonClicked, composer, flags);
        return i0_2.a;
    }
}
