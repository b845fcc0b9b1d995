package app.checkout;

import paymentdetails.PaymentEntry;

import rows.ReceiptRow;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFlattener {
    /**
     * Recursively flattens a payment entry tree into display rows, skipping entries of unknown type.
     *
     * @param depth Indentation level (0-based). Incremented for each nested child level.
     */
    public static final void flatten(ArrayList result, List entries, int depth) {
        // Entries are filtered before recursing, so an UNKNOWN entry drops its whole subtree.
        ArrayList<PaymentEntry> visibleEntries = new ArrayList<>();
        for (Object item : entries) {
            PaymentEntry entry = (PaymentEntry) item;
            if (entry.type != PaymentEntry.ReceiptAmountRowType.UNKNOWN) {
                visibleEntries.add(entry);
            }
        }
        // Depth-first, parent before children. A with children B and C, followed by D, yields A@0,
        // B@1, C@1, D@0. Rows are appended to result, which is never cleared, and children must be
        // non-null.
        for (PaymentEntry entry : visibleEntries) {
            result.add(new ReceiptRow(entry, depth));
            List<PaymentEntry> children = entry.amountRows;
            if (!children.isEmpty()) {
                flatten(result, children, depth + 1);
            }
        }
    }
}
