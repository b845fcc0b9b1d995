/*
 * Fills an expandable item-code row: code text, label, content description and a collapsible
 * description in ShowMoreView, all enabled or dimmed by whether payment is allowed. Setters mark
 * dirty bits and request a rebind. executeBindings reads and clears the bits; it redoes the
 * item-dependent views on an item change or full refresh, and sets the listeners and code colour
 * only on a full refresh. Clicks on the row and on the enabled label both end in
 * _internalCallbackOnClick, which hands the current item code to the click handler.
 */
package app.merchantinfo.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.payment6.BenefitUiMappersKt;
import app.ui.VisibilityBindingsKt;
import app.ui.bindings.MerchantInfoTextBinder;
import app.ui.bindings.MerchantInfoTextBinder.ItemClickListener;
import app.ui.bindings.MerchantInfoTextBinder.TextListener;
import app.view.support.LongClickPerformer;

import callback.ClickListener;
import callback.LongClickListener;

import db.amount.Amount2;
import funding.ItemCode;

import fi.velriria.mobile.merchantinfo.view.ShowMoreView;
import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemCodeExpandableBindingImpl extends ItemCodeExpandableBinding implements ClickListener.Listener {
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is the expand handler, 2 the click handler, 4 the item code and 8 a full refresh; bits
     * 16 and 32 record the disabled or enabled branch.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;
    public final LongClickListener longClickListener;
    public final ClickListener expandClickListener;

    static {
        viewIdMap = new SparseIntArray();
        // The inner LinearLayout has no binding tag, so it is found by id and placed at index 4 of
        // the bindings array.
        viewIdMap.put(R.id.linearLayout, 4);
    }

    public ItemCodeExpandableBindingImpl(DataBindingComponent applier, View root) {
        this(applier, root, mapBindings(applier, root, 5, null, viewIdMap));
    }

    private ItemCodeExpandableBindingImpl(DataBindingComponent applier, View root, Object[] bindings) {
        // Index 0 is the root layout, 1 the label, 2 the code text and 3 the ShowMoreView; the
        // superclass takes the code text, then the label, then the view.
        super(applier, root, (TextView) bindings[2], (TextView) bindings[1], (ShowMoreView) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        this.labelText.setTag(null);
        this.showMoreView.setTag(null);
        setRootTag(root);
        // Id 2 marks label clicks and id 1 row clicks; both arrive in _internalCallbackOnClick.
        this.clickListener = new ClickListener(this, 2);
        this.longClickListener = new LongClickListener(this);
        this.expandClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String expandableText;
        int labelColor;
        String label;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean enabled = false;
        ItemCode itemCode = this.itemCode;
        // Mask 12 means a new item code or a full refresh; changes to the handlers alone (bits 1
        // and 2) touch no view.
        if ((dirtyFlags & 12) != 0) {
            // Without an item code, enabled stays false and both texts are null, which also hides
            // the ShowMoreView further down.
            if (itemCode != null) {
                expandableText = itemCode.description;
                label = itemCode.name;
                enabled = itemCode.paymentAllowed;
            } else {
                label = null;
                expandableText = null;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= enabled ? 32L : 16L;
            }
            // Example: paymentAllowed true colours the label labelsLightPrimary, and false colours
            // it labelsLightPrimaryAlpha50.
            labelColor = getColorFromResource(this.labelText, enabled ? R.color.labelsLightPrimary : R.color.labelsLightPrimaryAlpha50);
        } else {
            labelColor = 0;
            expandableText = null;
            label = null;
        }
        if ((dirtyFlags & 12) != 0) {
            // Content description: the item code label followed by its amount text
            View view = this.rootLayout;
            Intrinsics.checkNotNullParameter(view, "<this>");
            if (itemCode != null) {
                String codeLabel = itemCode.name;
                Amount2 amount = itemCode.amount;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Example: an item named "Lunch" is announced as "Lunch. " followed by its amount
                // as formatted for the view's context.
                view.setContentDescription(codeLabel + ". " + BenefitUiMappersKt.formatAmount(amount, context));
            } else {
                view.setContentDescription(null);
            }
            this.rootLayout.setEnabled(enabled);
            this.codeText.setEnabled(enabled);
            // The code text is filled by MerchantInfoTextBinder from the whole item code, not from
            // a single field.
            MerchantInfoTextBinder.setMerchantInfoText(this.codeText, itemCode);
            this.labelText.setText(label);
            this.labelText.setTextColor(labelColor);
            // The label is only clickable, also for accessibility services, while the item is enabled
            TextView labelView = this.labelText;
            ClickListener listener = this.clickListener;
            Intrinsics.checkNotNullParameter(labelView, "<this>");
            Intrinsics.checkNotNullParameter(listener, "conditionalClickListener");
            Timber.Forest.d("conditionalClickListener(" + listener + ", " + enabled);
            // When enabled, the label gets the click listener, and its accessibility click action
            // is replaced by one built on a LongClickPerformer for the label.
            if (enabled) {
                labelView.setOnClickListener(listener);
                ViewCompat.replaceAccessibilityAction(labelView, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, null, new LongClickPerformer(labelView));
            } else {
                labelView.setOnClickListener(null);
                // 16 is the platform id of the click accessibility action, so a disabled label
                // offers no click to accessibility services.
                ViewCompat.removeAccessibilityAction(labelView, 16);
            }
            this.showMoreView.setExpandableText(expandableText);
            this.showMoreView.setTextEnabled(enabled);
            // A null or blank description makes the ShowMoreView gone, so rows without a
            // description take no space.
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.showMoreView, expandableText);
        }
        // Bit 8 comes only from invalidateAll, so the row click, the code text colour and the
        // label's long-click listener are set once per full refresh.
        if ((dirtyFlags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.expandClickListener);
            this.codeText.setTextColor(ContextCompat.getColor(this.codeText.getContext(), R.color.item_code_button_remote_color));
            this.labelText.setOnLongClickListener(this.longClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 56 sets the expand handler, 55 the click handler and 41 the item code; other ids
        // return false.
        if (56 == i) {
            setExpandHandler((TextListener) obj);
            return true;
        } else if (55 == i) {
            setClickHandler((ItemClickListener) obj);
            return true;
        } else if (41 != i) {
            return false;
        } else {
            setItemCode((ItemCode) obj);
            return true;
        }
    }

    @Override
    public final void setItemCode(ItemCode paymentData) {
        this.itemCode = paymentData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void setClickHandler(ItemClickListener itemClickListener) {
        this.clickHandler = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setExpandHandler(TextListener textListener) {
        this.expandHandler = textListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Ids 1 and 2 both forward the current item code to the click handler. Any other id, or a
        // null handler, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ItemClickListener itemClickListener = this.clickHandler;
                ItemCode primaryApplier = this.itemCode;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(primaryApplier);
                }
            }
        } else {
            ItemClickListener itemClickListener2 = this.clickHandler;
            ItemCode primaryApplier2 = this.itemCode;
            if (itemClickListener2 != null) {
                itemClickListener2.onItemClick(primaryApplier2);
            }
        }
    }
}
