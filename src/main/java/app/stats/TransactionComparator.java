/*
 * Orders payment rows by type, then by subCode, in enum declaration order, pushing UNKNOWN values
 * to the end at each level. MonthlyStatsSummary uses the shared INSTANCE to sort its merged rows.
 */
package app.stats;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import paymentdetails.PaymentEntry;

public final class TransactionComparator implements Comparator {
    public static final TransactionComparator INSTANCE = new TransactionComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        PaymentEntry paymentEntry = (PaymentEntry) obj;
        PaymentEntry paymentEntry2 = (PaymentEntry) obj2;
        Intrinsics.checkNotNullParameter(paymentEntry, "left");
        Intrinsics.checkNotNullParameter(paymentEntry2, "right");
        PaymentEntry.ReceiptAmountRowType receiptAmountRowType = paymentEntry.type;
        PaymentEntry.ReceiptAmountRowType receiptAmountRowType2 = PaymentEntry.ReceiptAmountRowType.UNKNOWN;
        // A left row with UNKNOWN type sorts after the right row; this is checked before the right
        // row's type is read.
        if (receiptAmountRowType == receiptAmountRowType2) {
            return 1;
        }
        PaymentEntry.ReceiptAmountRowType receiptAmountRowType3 = paymentEntry2.type;
        if (receiptAmountRowType3 == receiptAmountRowType2) {
            return -1;
        }
        // Two different known types compare by enum ordinal, so the type declared earlier gives a
        // negative result and sorts first.
        if (receiptAmountRowType != receiptAmountRowType3) {
            return receiptAmountRowType.compareTo(receiptAmountRowType3);
        }
        PaymentEntry.ExternalShareKind externalShareKind = paymentEntry.subCode;
        PaymentEntry.ExternalShareKind externalShareKind2 = PaymentEntry.ExternalShareKind.UNKNOWN;
        // With equal types the subCode decides, and null is treated like UNKNOWN and sorted last.
        // For example, a row (T, UNKNOWN) follows a row (T, any known kind).
        if (externalShareKind == externalShareKind2 || externalShareKind == null) {
            return 1;
        }
        PaymentEntry.ExternalShareKind externalShareKind3 = paymentEntry2.subCode;
        return (externalShareKind3 == externalShareKind2 || externalShareKind3 == null) ? -1 : externalShareKind.compareTo(externalShareKind3);
    }
}
