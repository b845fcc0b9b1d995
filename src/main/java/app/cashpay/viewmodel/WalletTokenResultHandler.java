package app.cashpay.viewmodel;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import fi.velriria.mobile.wallet.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletTokenResultHandler implements Function1 {
    public final WalletFragment fragment;

    public WalletTokenResultHandler(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intent intent = new Intent();
        Fragment fragment = this.fragment;
        // With a token, the activity returns RESULT_OK (-1) carrying it under
        // "velriria_wallet_token". With null, no result is set and the caller gets the default
        // cancel.
        if (str != null) {
            intent.putExtra("velriria_wallet_token", str);
            fragment.requireActivity().setResult(-1, intent);
        }
        // Finishes the activity in both cases.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
