/*
 * View model for the receipt screen. onArgumentsReceived stores the ConfirmationData from the
 * arguments. navigateHome is reached from the close button and from ReceiptBackCallback. It logs a
 * flow-closed analytics event before the base navigation when that receipt's returnId is the
 * merchant info screen.
 */
package app.checkout;

import analytics.Analytics;

import android.os.Bundle;

import analytics.AnalyticsEvent;

import app.payment6.ConfirmationData;

import common.base.BaseViewModel;

import fi.eventbrokers.sporttipassimobile.R;

public final class ReceiptViewModel extends BaseViewModel {
    public ConfirmationData selectedReceipt;
    public final Analytics analytics;

    public ReceiptViewModel(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void navigateHome() {
        // Until arguments arrive, selectedReceipt is null, and navigation then proceeds without
        // logging.
        ConfirmationData selectedReceipt = this.selectedReceipt;
        if (selectedReceipt != null && selectedReceipt.returnId == R.id.screenMerchantInfo) {
            analytics.logEvent(AnalyticsEvent.PAYMENT_FLOW_CLOSED);
        }
        super.navigateHome();
    }

    /** The receipt's close button. */
    public final void onReceiptClicked() {
        navigateHome();
    }

    @Override
    public final void onArgumentsReceived(Bundle arguments) {
        if (arguments != null) {
            // A null bundle and a missing RECEIPT_DATA_ID entry both end in the exception below.
            ConfirmationData receipt = (ConfirmationData) arguments.getParcelable("RECEIPT_DATA_ID");
            if (receipt != null) {
                selectedReceipt = receipt;
                return;
            }
        }
        throw new IllegalArgumentException("No payment data supplied, id: RECEIPT_DATA_ID");
    }
}
