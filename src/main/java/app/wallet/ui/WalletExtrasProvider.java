/*
 * Supplies view-model creation extras. It resolves the lazy owner and returns that owner's default
 * extras when it is also a t_2; otherwise it returns the fixed fallback o7.a_2.a_3.b.
 */
package app.wallet.ui;

import ah0.l_2;

import l7.o1_2;
import l7.t_2;

import ph0.m;

public final class WalletExtrasProvider extends m implements oh0.a_2 {

    public final Object ownerLazy;

    public WalletExtrasProvider(l_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        t_2 factoryOwner;
        o1_2 owner = (o1_2) ((l_2) this.ownerLazy).getValue();
        if (owner instanceof t_2) {
            factoryOwner = (t_2) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Owners that are not t_2 get this fallback rather than null.
        return o7.a_2.a_3.b;
    }
}
