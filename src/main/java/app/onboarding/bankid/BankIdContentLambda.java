/*
 * Renders the BankID bottom sheet content for the held view model when it is invoked with a
 * composer. The integer argument is only cast, and the flags come from ch0.c.c(9).
 */
package app.onboarding.bankid;

import ah0.i0_2;

import app.bankid.benefits.BankIdViewModel;

import l2.k_2;

import oh0.p_2;

public final class BankIdContentLambda implements p_2 {
    public final BankIdViewModel viewModel;

    public BankIdContentLambda(BankIdViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object y(Object o, Object o1) {
        k_2 composer = (k_2) o;
        ((Integer) o1).getClass();
        int flags = ch0.c.c(9);
        BankIdBottomSheetContentKt.BankIdBottomSheetContent(viewModel, composer, flags);
        return i0_2.a;
    }
}
