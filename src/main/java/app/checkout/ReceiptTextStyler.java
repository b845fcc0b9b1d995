/*
 * Picks a text appearance for a receipt row: refund rows get the alert style, nested rows the
 * quaternary style, and top-level rows the strong style; a null row leaves the view unchanged.
 */
package app.checkout;

import android.widget.TextView;

import fi.eventbrokers.sporttipassimobile.R;

import paymentdetails.PaymentEntry;

import rows.ReceiptRow;

public final class ReceiptTextStyler {
    public static final void applyTextStyle(TextView view, ReceiptRow row) {
        if (row == null) {
            return;
        }
        // Checked before indentation, so a nested refund row still gets the alert style.
        if (row.rowData.type == PaymentEntry.ReceiptAmountRowType.REFUND) {
            view.setTextAppearance(R.style.TextBody_Strong_M_ActionLightAlert);
            return;
        }
        if (row.indentationLevel > 0) {
            view.setTextAppearance(R.style.TextBody_M_LightQuaternary);
            return;
        }
        view.setTextAppearance(R.style.TextBody_Strong_M);
    }
}
