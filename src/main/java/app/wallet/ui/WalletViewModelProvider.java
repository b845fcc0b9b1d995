/*
 * Returns whatever viewProvider yields, cast to o1_2, so an owner that is not an o1_2 throws
 * ClassCastException on invoke.
 */
package app.wallet.ui;

import l7.o1_2;

import ph0.m;

public final class WalletViewModelProvider extends m implements oh0.a_2 {

    public final WalletViewProvider viewProvider;

    public WalletViewModelProvider(WalletViewProvider walletViewProvider) {
        super(0);
        this.viewProvider = walletViewProvider;
    }

    @Override
    public final Object invoke() {
        return (o1_2) this.viewProvider.invoke();
    }
}
