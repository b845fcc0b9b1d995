/*
 * Loading-state observer for the confirmation fragment: when the received flag is false it makes
 * the binding's content frame visible, and a true flag leaves the frame as it is; it always
 * returns Unit.
 */
package app.checkout;

import android.view.View;

import app.ticket.binding.PurchaseCardBindingBase;

import fi.velriria.mobile.purchases.ConfirmationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingVisibilityHandler implements Function1 {
    public final ConfirmationFragment confirmationFragment;

    public LoadingVisibilityHandler(ConfirmationFragment confirmationFragment) {
        this.confirmationFragment = confirmationFragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        if (!(Boolean) isLoading) {
            PurchaseCardBindingBase binding = confirmationFragment.binding;
            binding.contentFrame.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
