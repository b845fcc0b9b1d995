/*
 * Renders a PaymentEntry into the row's label and icon. setAmountRow stores the entry, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and redraws when either bit is set. A highlighted entry gets a red
 * error text style and a visible icon; otherwise the plain style is used and the icon is hidden.
 */
package app.payment.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.livedata.TextStyler;

import app.payment6.BenefitUiMappersKt;

import app.ui.VisibilityBindingsKt;

import db.amount.Amount2;

import fi.eventbrokers.sporttipassimobile.R;

import paymentdetails.PaymentEntry;

import androidx.databinding.DataBindingComponent;

public final class AmountRowBindingImpl extends AmountRowBindingBase {
    /**
     * Bit 0x1 means the entry changed and 0x2 means a full rebind; it is read and written only
     * under this object's lock.
     */
    public long mDirtyFlags;

    public AmountRowBindingImpl(View root, ImageView iconView, TextView labelView, DataBindingComponent bindingComponent) {
        super(root, iconView, labelView, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentEntry amountRow = this.mAmountRow;
        // Masks both bits, so the views are redrawn after either setAmountRow (flags 0x1) or
        // invalidateAll (0x2); with flags 0 nothing is touched.
        long changedFlags = dirtyFlags & 0x3L;
        // A null entry counts as not highlighted, so the icon is hidden while the label keeps its
        // previous style and text.
        boolean highlighted = changedFlags != 0 && amountRow != null ? amountRow.highlighted : false;
        if (changedFlags != 0) {
            TextView labelView = this.labelView;
            if (amountRow != null) {
            if (amountRow.highlighted) {
                labelView.setTextAppearance(R.style.TextBody_M_ErrorTextDarkRed);
            } else {
                labelView.setTextAppearance(R.style.TextBody_M);
            }
            CharSequence labelText;
            // Normal rows fill the two-placeholder amount format with the row title and the
            // formatted amount, then pass the result and the amount text to
            // TextStyler.boldOccurrences. Contract lunch rows show the fixed contract price string
            // instead.
            if (amountRow.type != PaymentEntry.ReceiptAmountRowType.HIDDEN_CONTRACT_LUNCH) {
                Object[] formatArgs = new Object[2];
                int rowLabelRes = BenefitUiMappersKt.rowTitleRes(amountRow);
                formatArgs[0] = labelView.getContext().getString(rowLabelRes);
                Amount2 amount = amountRow.amount;
                Context context = labelView.getContext();
                String formattedAmount = BenefitUiMappersKt.formatAmount(amount, context);
                formatArgs[1] = formattedAmount;
                String fullLabel = labelView.getContext().getString(R.string.payment_details_amount_format, formatArgs);
                labelText = TextStyler.boldOccurrences(fullLabel, formattedAmount);
            } else {
                labelText = labelView.getContext().getString(R.string.common_contract_price);
            }
            labelView.setText(labelText);
            }
            VisibilityBindingsKt.setVisible(this.iconView, highlighted);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Only variable id 5 is accepted; any other id returns false to signal it was not handled.
        if (5 == variableId) {
            setAmountRow((PaymentEntry) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void setAmountRow(PaymentEntry AmountRow) {
        this.mAmountRow = AmountRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): amountRow
        flag 1 (0x2L): null
    flag mapping end*/
}
