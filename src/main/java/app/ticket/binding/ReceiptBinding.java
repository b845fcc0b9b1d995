/*
 * Data-binding glue for the purchase receipt screen. It caches the view references found by
 * mapBindings and records which inputs changed as bits in dirtyFlags. executeBindings copies
 * fields of the view model's selected receipt into those views. setViewModel and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the bits under the same lock,
 * so updates made while it runs are kept for the next pass. A tap on the bound view is forwarded
 * to the view model.
 */
package app.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ReceiptViewModel;
import app.payment6.BenefitUiMappersKt;
import app.payment6.ConfirmationData;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;
import callback.OnClickCallback;
import androidx.databinding.DataBindingComponent;
import db.amount.Amount2;
import db.amount.AmountFormats;
import db.amount.Amounts;
import db.amount.VatClass;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import app.balance2.BenefitType;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

public final class ReceiptBinding extends PurchaseConfirmationBaseBinding implements OnClickCallback.Listener {
    /**
     * Maps five view ids to slots 12 to 16 of the seventeen-slot bindings array, so the
     * constructor can fetch those views by index.
     */
    public static final SparseIntArray amountRowIndexes = new SparseIntArray();
    /**
     * Flag 1 is set when the view model changes and flag 2 by invalidateAll. Either flag refreshes
     * the receipt views; only flag 2 attaches the click listener. The constructor replaces the
     * initial -1 through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final Group titleGroup;
    public final OnClickCallback onClickListener;

    static {
        amountRowIndexes.put(R.id.receiptTitleTextView, 12);
        amountRowIndexes.put(R.id.titleBarrier, 13);
        amountRowIndexes.put(R.id.receiptAmountRowsRecycler, 14);
        amountRowIndexes.put(R.id.receiptDivider, 15);
        amountRowIndexes.put(R.id.confirmationCodeTitle, 16);
    }

    public ReceiptBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills 17 slots, using the index map for the views
        // listed in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, amountRowIndexes));
    }

    private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the layout. Each cast throws ClassCastException if a slot holds
        // another view type; for example, slot 14 must be the RecyclerView.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[4], (RecyclerView) bindings[14], (ImageView) bindings[1], (View) bindings[15], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        // Binding tags are only needed for the lookup above, so each bound view's tag is cleared.
        this.statusImage.setTag(null);
        this.receiptButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleGroup = (Group) bindings[11];
        this.titleGroup.setTag(null);
        this.iconImage.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.typeView.setTag(null);
        this.statusView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Id 1 comes back to onCallbackClick, which does not read it because only one view gets
        // this listener.
        this.onClickListener = new OnClickCallback(this, 1);
        // Sets flag 2, so the first executeBindings both fills the views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 94 is handled; false tells the caller this binding did not take the
        // variable.
        if (94 != variableId) {
            return false;
        }
        setViewModel((ReceiptViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ReceiptViewModel receiptViewModel) {
        this.viewModel = receiptViewModel;
        // The flag is set under the same lock that executeBindings uses to copy and clear, so this
        // change cannot be lost between that read and clear.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // The view model is read at click time, so a tap before any view model is set does
        // nothing.
        ReceiptViewModel receiptViewModel = viewModel;
        if (receiptViewModel != null) {
            receiptViewModel.onReceiptClicked();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen in one locked step. Changes made after this point set new bits and
        // cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReceiptViewModel receiptViewModel = this.viewModel;
        // Non-zero when flag 1 or flag 2 is set. For example, it is 3 after construction plus
        // setViewModel, and 1 after a later setViewModel alone.
        long viewModelFlags = 3L & dirtyFlags;
        boolean isOneItemVisible;
        String confirmationCode;
        ZonedDateTime createdAt;
        String description;
        String merchantName;
        Amount2 vatAmount;
        String type;
        boolean hasVatClass;
        String vatPercentText;
        Amount2 refundAdjustedAmount;
        boolean hasVatAmount;
        if (viewModelFlags != 0L) {
            ConfirmationData selectedReceipt;
            // isOneItemVisible ends true only when a receipt is selected, its description is
            // non-blank and its agreementInfo is null; every other path leaves it false.
            if (receiptViewModel != null) {
                selectedReceipt = receiptViewModel.selectedReceipt;
                if (selectedReceipt != null) {
                    String receiptDescription = selectedReceipt.description;
                    if (receiptDescription != null && !StringsKt.isBlank(receiptDescription)) {
                        ConfirmationData currentReceipt = receiptViewModel.selectedReceipt;
                        if ((currentReceipt != null ? currentReceipt.agreementInfo : null) == null) {
                            isOneItemVisible = true;
                        } else {
                            isOneItemVisible = false;
                        }
                    } else {
                        isOneItemVisible = false;
                    }
                } else {
                    isOneItemVisible = false;
                }
            } else {
                isOneItemVisible = false;
                selectedReceipt = null;
            }
            Amounts amounts;
            VatClass vatClass;
            // Without a selected receipt, every shown field stays null, so the views are bound to
            // nulls rather than keeping old values.
            if (selectedReceipt != null) {
                confirmationCode = selectedReceipt.confirmationCode;
                amounts = selectedReceipt.amounts;
                createdAt = selectedReceipt.createdAt;
                description = selectedReceipt.description;
                merchantName = selectedReceipt.merchantName;
                type = selectedReceipt.siteType;
                vatClass = selectedReceipt.vatClass;
            } else {
                type = null;
                vatClass = null;
                confirmationCode = null;
                amounts = null;
                createdAt = null;
                description = null;
                merchantName = null;
            }
            if (amounts != null) {
                refundAdjustedAmount = amounts.refundAdjustedAmount;
                vatAmount = amounts.vatAmount;
            } else {
                refundAdjustedAmount = null;
                vatAmount = null;
            }
            // The VAT group is shown exactly when the receipt has a VAT class.
            hasVatClass = vatClass != null;
            String percentage;
            if (vatClass != null) {
                percentage = AmountFormats.commaDecimalFormat.format(new BigDecimal(vatClass.percentage));
                Intrinsics.checkNotNullExpressionValue(percentage, "format(...)");
            } else {
                percentage = null;
            }
            String vatAmountValue = vatAmount != null ? vatAmount.amount : null;
            // The text is built even when percentage is null; getString then receives a null
            // format argument.
            vatPercentText = getRoot().getContext().getString(R.string.history_receipt_vat_and_percentage_android, percentage);
            // The VAT rows depend on the amount value inside vatAmount, not only on vatAmount
            // being present.
            hasVatAmount = vatAmountValue != null;
        } else {
            isOneItemVisible = false;
            hasVatClass = false;
            vatPercentText = null;
            type = null;
            hasVatAmount = false;
            refundAdjustedAmount = null;
            confirmationCode = null;
            vatAmount = null;
            createdAt = null;
            description = null;
            merchantName = null;
        }
        if (viewModelFlags != 0L) {
            // Benefit icon for the receipt's site type, logged with the view name and the resource id in hex
            ImageView imageView = this.statusImage;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            // A null type (no receipt selected) maps to UNKNOWN, whose icon is the empty drawable.
            int iconRes = BenefitUiMappersKt.benefitTypeIcon(BenefitType.Companion.from(type));
            AppLogger.Logger logger = AppLogger.instance;
            String viewName = ViewUtilsKt.getResourceName(imageView);
            CharsKt.checkRadix(16);
            // Radix 16 gives lowercase digits with no prefix; for example, 255 gives "ff" and a
            // negative id gets a leading minus sign.
            String iconHex = Integer.toString(iconRes, 16);
            Intrinsics.checkNotNullExpressionValue(iconHex, "toString(...)");
            logger.debug("setBenefitIcon(" + viewName + ", " + iconHex + ")");
            imageView.setImageResource(iconRes);
            // Each view takes one receipt field. receiptButton gets the confirmation code,
            // closeButton the creation time, titleView the description and amountView the merchant
            // name.
            TextViewBindingAdapter.setText(receiptButton, confirmationCode);
            BalanceTextBinder.bindDateTime(closeButton, createdAt);
            TextViewBindingAdapter.setText(titleView, description);
            VisibilityBindingsKt.setVisible(titleView, isOneItemVisible);
            VisibilityBindingsKt.setVisible(titleGroup, hasVatClass);
            TextViewBindingAdapter.setText(amountView, merchantName);
            // dateView shows the VAT amount and statusView the refund-adjusted amount. dateView
            // and typeView are hidden together when no VAT amount value exists.
            BalanceTextBinder.bindAmount(dateView, vatAmount);
            VisibilityBindingsKt.setVisible(dateView, hasVatAmount);
            VisibilityBindingsKt.setVisible(typeView, hasVatAmount);
            BalanceTextBinder.bindAmount(statusView, refundAdjustedAmount);
            TextViewBindingAdapter.setText(detailView, vatPercentText);
        }
        // The listener is attached only when flag 2 is set, not on every view-model change.
        if ((dirtyFlags & 2L) != 0L) {
            this.iconImage.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set flag counts as pending until executeBindings clears it.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending flag 1. That is harmless because flag
            // 2 alone passes the mask of 3 in executeBindings and refreshes every receipt view.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
