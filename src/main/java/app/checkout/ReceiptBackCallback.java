/*
 * Back-press callback for the receipt fragment: it ignores its argument, casts the fragment's view
 * model to ReceiptViewModel, calls navigateHome, and returns Unit.
 */
package app.checkout;

import fi.velriria.mobile.purchases.ReceiptFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiptBackCallback implements Function1 {
    public final ReceiptFragment receiptFragment;

    public ReceiptBackCallback(ReceiptFragment receiptFragment) {
        this.receiptFragment = receiptFragment;
    }

    @Override
    public final Object invoke(Object callback) {
        ((ReceiptViewModel) receiptFragment.provideViewModel()).navigateHome();
        return Unit.INSTANCE;
    }
}
