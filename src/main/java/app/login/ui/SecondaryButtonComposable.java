/*
 * Stores the loading flag and click handler of a CreateAccountButton call and repeats that call on
 * y, with ch0.c.c(1) as the flags and the first argument as the composer.
 */
package app.login.ui;

import ah0.i0_2;

public final class SecondaryButtonComposable implements oh0.p_2 {
    public final boolean isLoading;
    public final oh0.a_2 onClick;

    public SecondaryButtonComposable(boolean isLoading, oh0.a_2 onClick, int changed) {
        this.isLoading = isLoading;
        this.onClick = onClick;
    }

    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        LoginScreenKt.CreateAccountButton(ch0.c.c(1), composer, this.onClick, this.isLoading);
        return i0_2.a;
    }
}
