/*
 * Fills one receipt line from a ReceiptRow: the amount view gets a formatted amount, bracketed on
 * indented rows, and the date view gets the row title, with a refund date added when one is known.
 * setReceipt, or setVariable with id 6, and invalidateAll mark dirty bits and request a rebind;
 * executeBindings consumes them. A null row leaves both texts as they were, but still runs the
 * styler and resets the date view's left padding to zero.
 */
package app.ticket.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import app.checkout.ReceiptTextStyler;
import app.payment6.BenefitUiMappersKt;
import db.amount.Amount2;
import fi.eventbrokers.sporttipassimobile.R;
import paymentdetails.PaymentEntry;
import rows.ReceiptRow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ReceiptItemBindingImpl
        extends ReceiptItemBindingBase {

    public long dirtyFlags;

    public ReceiptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView amountText, TextView dateText) {
        super(bindingComponent, root, amountText, dateText);
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean wasHandled = true;
        // Only id 6 is handled; the value must be a ReceiptRow or null.
        if (6 == variableId) {
            setReceipt((ReceiptRow) value);
        } else {
            wasHandled = false;
        }
        return wasHandled;
    }

    @Override
    public final void setReceipt(ReceiptRow receipt) {
        this.receipt = receipt;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReceiptRow receiptJavaLangObjectNull = this.receipt;
        // Mask 3 covers a new receipt (0x1) and the full rebind set by invalidateAll() (0x2).
        long receiptChanged = dirtyFlags & 3L;
        // The indent is 0 when nothing changed or the row is null, so a null row clears the left
        // padding applied at the end of the rebind.
        int receiptIndent = receiptChanged != 0L && receiptJavaLangObjectNull != null ? receiptJavaLangObjectNull.indentationLevel : 0;

        if (receiptChanged != 0L) {
            TextView amountView = this.amountText;
            Intrinsics.checkNotNullParameter(amountView, "<this>");
            // Without a row the amount text is not changed, but both views are still passed to the
            // styler with null.
            if (receiptJavaLangObjectNull != null) {
                PaymentEntry entry = receiptJavaLangObjectNull.rowData;
                Amount2 amount;
                String amountString;
                // entry.amount is read only after the type check passes; a hidden contract lunch
                // row or a missing amount value shows an empty string.
                if (entry.type != PaymentEntry.ReceiptAmountRowType.HIDDEN_CONTRACT_LUNCH && (amount = entry.amount).amount != null) {
                    Context context = amountView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    amountString = BenefitUiMappersKt.formatAmount(amount, context);
                    // indented rows show their amount in parentheses
                    if (receiptJavaLangObjectNull.indentationLevel > 0) {
                        amountString = String.format("(%s)", Arrays.copyOf(new Object[]{amountString}, 1));
                    }
                } else {
                    amountString = "";
                }
                amountView.setText(amountString);
            }
            // Styling runs for both views on each rebind, after the amount text is set and before
            // the title text is set.
            ReceiptTextStyler.applyTextStyle(this.amountText, receiptJavaLangObjectNull);
            ReceiptTextStyler.applyTextStyle(this.dateText, receiptJavaLangObjectNull);
            TextView dateView = this.dateText;
            Intrinsics.checkNotNullParameter(dateView, "<this>");
            if (receiptJavaLangObjectNull != null) {
                PaymentEntry entry = receiptJavaLangObjectNull.rowData;
                String title;
                // Hidden contract lunch rows take the contract price label instead of a title from
                // receiptRowTitleRes.
                if (entry.type != PaymentEntry.ReceiptAmountRowType.HIDDEN_CONTRACT_LUNCH) {
                    int titleRes = BenefitUiMappersKt.receiptRowTitleRes(entry);
                    // A dated refund uses receipt_refund_with_date filled with the refund title
                    // and the date, written as two-digit day and month and a four-digit year
                    // joined by dots; an undated refund or any other type shows only the title.
                    if (entry.type == PaymentEntry.ReceiptAmountRowType.REFUND) {
                        ZonedDateTime date = entry.date;
                        if (date != null) {
                            Object[] titleArgs = new Object[2];
                            String formattedDate = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                            String refundTitle = dateView.getContext().getString(titleRes);
                            titleArgs[0] = refundTitle;
                            titleArgs[1] = formattedDate;
                            Intrinsics.checkNotNullExpressionValue(refundTitle, "getString(...)");
                            title = dateView.getContext().getString(R.string.receipt_refund_with_date, titleArgs);
                        } else {
                            title = dateView.getContext().getString(titleRes);
                        }
                    } else {
                        title = dateView.getContext().getString(titleRes);
                    }
                } else {
                    title = dateView.getContext().getString(R.string.common_contract_price);
                }
                dateView.setText(title);
            }
            TextView indentedView = this.dateText;
            Intrinsics.checkNotNullParameter(indentedView, "<this>");
            // margin_cat is rounded to whole pixels before it is multiplied: a dimension of 8.4 px
            // at indent level 2 gives 8 × 2 = 16 px of left padding, not 17. The other three
            // paddings are set to 0.
            indentedView.setPadding(MathKt.roundToInt(indentedView.getContext().getResources().getDimension(R.dimen.margin_cat)) * receiptIndent, 0, 0, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, but 0x2 falls inside the mask of 3 in
            // executeBindings, so the whole row is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a field
        // change to handle.
        return false;
    }

}
