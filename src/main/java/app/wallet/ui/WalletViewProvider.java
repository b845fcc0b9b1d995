/*
 * A no-argument function that returns the w_2 owner given at construction, the same instance on
 * each call.
 */
package app.wallet.ui;

import com.adyen.checkout.dropin.internal.ui.w_2;

import ph0.m;

public final class WalletViewProvider extends m implements oh0.a_2 {

    public final w_2 owner;

    public WalletViewProvider(w_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
