/*
 * Ends the wallet screen when a Unit event arrives: the value is only cast, then the fragment's
 * host activity is finished.
 */
package app.cashpay.viewmodel;

import fi.velriria.mobile.wallet.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletFinishHandler implements Function1 {
    public final WalletFragment fragment;

    public WalletFinishHandler(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // event arrives.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
