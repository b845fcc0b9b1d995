/*
 * Read-only helpers over PaymentDetails and its parts, each answering one question from the stored
 * fields without changing them.
 */
package paymentdetails;

import db.amount.Amount2;
import db.amount.Amounts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import payment.PaymentMode;

import ph0.Intrinsics;

public final class PaymentDetailsKt {
    /**
     * Linear scan that returns true at the first ExternalPaymentSource whose type matches by
     * identity, and an empty list gives false. Every element is cast, so a list holding another
     * type fails with ClassCastException when that element is reached.
     */
    public static final boolean hasItemOfType(ArrayList arrayList, ExternalPaymentSource.Type type) {
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            if (((ExternalPaymentSource) iterator.next()).getType() == type) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the missing amount from amounts, or null when the details carry no amounts.
     */
    public static final Amount2 getAmountDetails(PaymentDetails details) {
        Intrinsics.checkNotNullParameter(details, "<this>");
        Amounts amounts = details.amounts;
        if (amounts != null) {
            return amounts.missingAmount;
        }
        return null;
    }
    /**
     * Null details, null amounts or a null row list all give false, and so does an empty row list.
     * Otherwise it returns true as soon as one row has a hidden amount or the
     * HIDDEN_CONTRACT_LUNCH row type.
     */
    public static final boolean hasContractLunch(PaymentDetails details) {
        if (details != null) {
            Amounts amounts = details.amounts;
            if (amounts != null) {
                List<PaymentEntry> amountRows = amounts.amountRows;
                if (amountRows != null) {
                    Iterable rows = (Iterable) amountRows;
                    if ((rows instanceof Collection) && ((Collection) rows).isEmpty()) {
                        return false;
                    }
                    for (Object entry : rows) {
                        if (((PaymentEntry) entry).amount.hidden || ((PaymentEntry) entry).rowType == PaymentEntry.ReceiptAmountRowType.HIDDEN_CONTRACT_LUNCH) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    /**
     * True when the payment modes list contains PaymentMode.EXTERNAL, found through the list's
     * contains.
     */
    public static final boolean isExternalPayment(PaymentDetails details) {
        Intrinsics.checkNotNullParameter(details, "<this>");
        return details.paymentModes.contains(PaymentMode.EXTERNAL);
    }

}
