/*
 * One Function1 class with two behaviours chosen by kind. Kind 0 treats target as the scanner view
 * model and, like lookUpSite, switches scanning off and returns the repository's site-data flow
 * for a scanned code. Every other kind treats target as a wallet fragment and sets its activation
 * texts from a Resource state: loading, success with partner and wallet names, or failure.
 */
package app.qrreader;

import app.wallet.binding.WalletBindingBase;

import fi.velriria.mobile.wallet.WalletFragment;
import fi.eventbrokers.sporttipassimobile.R;

import wallet.IntegrationDataResponse;
import wallet.WalletData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import qrcode.QrCodeRepository;

import domain.resource.Resource;

public final class WalletStateHandler implements Function1<Object, Object> {

    public final int kind;
    public final Object target;

    public WalletStateHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                QrScannerViewModel qrScannerViewModelTyping = (QrScannerViewModel) this.target;
                String str = (String) obj;
                // Scanning is switched off before the lookup begins, as in lookUpSite.
                qrScannerViewModelTyping.mutableScanEnabled.setValue(Boolean.FALSE);
                QrCodeRepository qrCodeRepositoryTyping = qrScannerViewModelTyping.qrCodeRepository;
                // A null code throws NullPointerException before the repository is called.
                Intrinsics.checkNotNull(str);
                return qrCodeRepositoryTyping.getSiteData(str);
            // Any kind other than 0 lands here, not only 1.
            default:
                WalletFragment walletFragmentTyping = (WalletFragment) this.target;
                Resource it = (Resource) obj;
                if (it instanceof Resource.Loading) {
                    WalletBindingBase binding = walletFragmentTyping.binding;
                    if (binding != null) {
                        binding.activationTitle.setText(walletFragmentTyping.getString(R.string.wallet_activate_velriria));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (it instanceof Resource.Success) {
                    WalletBindingBase binding2 = walletFragmentTyping.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title is formatted with the partner name from the integration data.
                    binding2.activationTitle.setText(walletFragmentTyping.getString(R.string.wallet_activate_velriria_at_partner, ((IntegrationDataResponse) ((Resource.Success) it).getData()).name));
                    WalletBindingBase binding3 = walletFragmentTyping.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The description uses the first wallet's name and the partner name; an empty
                    // wallets list makes first throw NoSuchElementException after the title has
                    // already been set.
                    binding3.activationDescription.setText(walletFragmentTyping.getString(R.string.wallet_added_as_payment_method_for_wallets_at_partner, ((WalletData) CollectionsKt.first(((IntegrationDataResponse) ((Resource.Success) it).getData()).wallets)).name, ((IntegrationDataResponse) ((Resource.Success) it).getData()).name));
                } else {
                    // Any other value, including null, ends in NoWhenBranchMatchedException.
                    if (!(it instanceof Resource.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    WalletBindingBase binding4 = walletFragmentTyping.binding;
                    if (binding4 != null) {
                        binding4.activationTitle.setText(walletFragmentTyping.getString(R.string.wallet_velriria_activation_failed_title));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The wallet branch returns Unit, while kind 0 returns the lookup flow.
                return Unit.INSTANCE;
        }
    }

}
