/*
 * Restart callback set by showToast. y draws the stored configuration again with the flag from
 * ch0.c.c(7), while the other restart lambdas in this package use ch0.c.c(1). The constructor's
 * int is ignored.
 */
package app.onboarding.country;

import ah0.i0_2;

import oh0.p_2;

import viewconfig.ToastViewConfiguration;

public final class ToastLambda implements p_2 {
    public final ToastViewConfiguration toastViewConfiguration;

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changed = ch0.c.c(7);
        CountryScreenKt.showToast(this.toastViewConfiguration, composer, changed);
        return i0_2.a;
    }

    public ToastLambda(ToastViewConfiguration toastViewConfiguration, int i) {
        this.toastViewConfiguration = toastViewConfiguration;
    }
}
