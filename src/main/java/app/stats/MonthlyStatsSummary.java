/*
 * Snapshot of a HistoryStatistics: totals, count, min and max are copied as they are, while the
 * rows are normalised, merged and sorted in the constructor. Rows with a null subCode become
 * UNKNOWN. Rows sharing the same type and subCode are summed into one entry, and the result is
 * ordered by TransactionComparator. Every getter then returns its stored value, so all the work
 * happens once, at construction.
 */
package app.stats;

import db.amount.Amount2;
import db.amount.AmountFormats;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import paymentdetails.PaymentEntry;

import statistics.HistoryStatistics;

public final class MonthlyStatsSummary extends HistoryStatistics {
    public final Integer count;
    public final Amount2 expenseTotal;
    public final Amount2 incomeTotal;
    public final Amount2 balance;
    public final Amount2 grossIncome;
    public final Amount2 netIncome;
    public final Amount2 minAmount;
    public final Amount2 maxAmount;
    /**
     * Merged rows: at most one entry for each (type, subCode) pair, sorted by
     * TransactionComparator.
     */
    public final List<PaymentEntry> rows;


    public MonthlyStatsSummary(HistoryStatistics historyStats) {
        this.incomeTotal = historyStats.incomeTotal();
        this.expenseTotal = historyStats.expenseTotal();
        this.balance= historyStats.balance();
        this.grossIncome = historyStats.grossIncome();
        this.netIncome = historyStats.netIncome();
        this.count = historyStats.count();
        this.minAmount = historyStats.minAmount();
        this.maxAmount = historyStats.maxAmount();

        // A null row list fails at the check below; an empty list leads to an empty rows result.
        List<PaymentEntry> paymentEntryList = historyStats.rows();
        Intrinsics.checkNotNullParameter(paymentEntryList, "totalExternalShareRows");
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(paymentEntryList, 10));

        for (PaymentEntry externalShareRow : paymentEntryList) {
            Intrinsics.checkNotNullParameter(externalShareRow, "amountRow");
            PaymentEntry.ExternalShareKind externalShareKind = externalShareRow.subCode;
            // Replacing null with UNKNOWN makes rows without a subCode share a group with rows
            // already marked UNKNOWN, so both end up in one merged row.
            if (externalShareKind == null) {
                externalShareKind = PaymentEntry.ExternalShareKind.UNKNOWN;
            }
            arrayList.add(externalShareRow.copy(externalShareRow.type, externalShareKind, externalShareRow.amount, externalShareRow.date, externalShareRow.amountRows, externalShareRow.status));
        }

        // LinkedHashMap keeps groups in the order their first row appears. For example, rows keyed
        // (A,X), (B,Y), (A,X) give group (A,X) with two rows, then group (B,Y) with one.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : arrayList) {
            Pair pair = new Pair(((PaymentEntry) obj).type, ((PaymentEntry) obj).subCode);
            Object arrayList2 = linkedHashMap.get(pair);
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                linkedHashMap.put(pair, arrayList2);
            }
            ((List) arrayList2).add(obj);
        }

        ArrayList arrayList3 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Intrinsics.checkNotNullParameter(entry, "codeSubCodeAmounts");
            Iterator iterator = ((Iterable) entry.getValue()).iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            // The first row of the group seeds the reduction, so the merged row keeps that row's
            // type, subCode, date, amountRows and status, and only its amount changes. A group of
            // one row is kept unchanged.
            Object next = iterator.next();
            while (iterator.hasNext()) {
                PaymentEntry paymentEntry = (PaymentEntry) iterator.next();
                PaymentEntry paymentEntry2 = (PaymentEntry) next;
                Amount2 amount = paymentEntry2.amount;
                String str = amount.currency;
                Amount2 otherAmount = paymentEntry.amount;
                // Amounts are added only within one currency. A group that mixes currencies aborts
                // the whole constructor with IllegalArgumentException.
                if (Intrinsics.areEqual(str, otherAmount.currency)) {
                    Object sum;
                    try {
                        // Minor units are added and then scaled back, e.g. 1250 + 350 = 1600,
                        // divided by AmountFormats.HUNDRED and formatted with the currency kept.
                        BigInteger total = BigInteger.valueOf(amount.toMinorUnits() + otherAmount.toMinorUnits());
                        Intrinsics.checkNotNullExpressionValue(total, "valueOf(...)");
                        sum = new Amount2(AmountFormats.dotDecimalFormat.format(new BigDecimal(total).divide(AmountFormats.HUNDRED)), str);
                    } catch (Throwable th) {
                        sum = ResultKt.createFailure(th);
                    }
                    // a sum that could not be computed keeps only the currency
                    if (sum instanceof kotlin.Result.Failure) {
                        sum = new Amount2(null, str);
                    }
                    next = paymentEntry2.copy(paymentEntry2.type, paymentEntry2.subCode, (Amount2) sum, paymentEntry2.date, paymentEntry2.amountRows, paymentEntry2.status);
                } else {
                    throw new IllegalArgumentException("Cannot add amounts with different currencies");
                }
            }

            arrayList3.add((PaymentEntry) next);
        }

        // Sorting happens after merging, so each (type, subCode) pair appears once, with UNKNOWN
        // types and subCodes placed last.
        this.rows = CollectionsKt.sortedWith(arrayList3, TransactionComparator.INSTANCE);
    }

    @Override
    public final Amount2 incomeTotal() {
        return this.incomeTotal;
    }

    @Override
    public final Amount2 expenseTotal() {
        return this.expenseTotal;
    }

    @Override
    public final Amount2 balance() {
        return this.balance;
    }

    @Override
    public final List<PaymentEntry> rows() {
        return this.rows;
    }

    @Override
    public final Amount2 grossIncome() {
        return this.grossIncome;
    }

    @Override
    public final Amount2 netIncome() {
        return this.netIncome;
    }

    @Override
    public final Integer count() {
        return this.count;
    }

    @Override
    public final Amount2 minAmount() {
        return this.minAmount;
    }

    @Override
    public final Amount2 maxAmount() {
        return this.maxAmount;
    }
}
