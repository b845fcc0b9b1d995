/*
 * One Function1 class whose kind picks among three behaviours on target. Kind 0 treats target as
 * the scanner view model and navigates to merchant info on a successful site lookup, kind 1
 * updates a wallet fragment's activation title from a Resource state, and any other kind wraps
 * target in b1_2.
 */
package app.qrreader;

import android.os.Bundle;

import app.wallet.binding.WalletBindingBase;

import fi.velriria.mobile.wallet.WalletFragment;
import fi.eventbrokers.sporttipassimobile.R;

import i2.t1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.menu.Direction;
import app.menu.NavigationCommand;

import qrcode.QRCodeSiteData;

import domain.resource.Resource;

import x1.b1_2;

public final class MerchantNavigationHandler implements Function1<Object, Object> {

    public final int kind;
    public final Object target;

    public MerchantNavigationHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                QrScannerViewModel qrScannerViewModelTyping = (QrScannerViewModel) this.target;
                Resource resourceT = (Resource) obj;
                Intrinsics.checkNotNullParameter(resourceT, "it");
                // Only Success navigates; Loading and Error pass through untouched.
                if (resourceT instanceof Resource.Success) {
                    // The merchant id from the site data is put in the bundle as a long.
                    long j = ((QRCodeSiteData) ((Resource.Success) resourceT).getData()).merchantId;
                    Bundle bundle = new Bundle();
                    bundle.putLong("ARGUMENT_MERCHANT_ID", j);
                    Direction navAction = new Direction(R.id.qr_reader_to_merchant_info, bundle);
                    qrScannerViewModelTyping.navigate(new NavigationCommand.Navigate(navAction, false, 14));
                }
                // The resource is returned unchanged so this can be used as a mapping step without
                // altering the stream.
                return resourceT;
            case 1:
                WalletFragment walletFragmentTyping = (WalletFragment) this.target;
                Resource it = (Resource) obj;
                if (it instanceof Resource.Loading) {
                    // Each branch reads binding afresh; if the fragment has no binding yet,
                    // UninitializedPropertyAccessException is thrown instead of updating the
                    // title.
                    WalletBindingBase binding = walletFragmentTyping.binding;
                    if (binding != null) {
                        binding.activationTitle.setText(walletFragmentTyping.getString(R.string.wallet_activate_velriria));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (it instanceof Resource.Success) {
                    WalletBindingBase binding2 = walletFragmentTyping.binding;
                    if (binding2 != null) {
                        binding2.activationTitle.setText(walletFragmentTyping.getString(R.string.wallet_velriria_activated));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any other value, including null, which fails every instanceof check, ends in
                    // NoWhenBranchMatchedException.
                    if (!(it instanceof Resource.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    WalletBindingBase binding3 = walletFragmentTyping.binding;
                    if (binding3 != null) {
                        binding3.activationTitle.setText(walletFragmentTyping.getString(R.string.wallet_velriria_activation_failed_title));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Kind 1 returns Unit, not the resource, so it is not a pass-through mapping like
                // kind 0.
                return Unit.INSTANCE;
            default:
                return new b1_2((t1_2) this.target);
        }
    }

}
