/*
 * Fills an item-code row from an ItemCode and routes row clicks to a listener. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits and updates only the views those bits affect. A click on the wrapper goes through a
 * ClickListener into _internalCallbackOnClick, which passes the current item code to the click
 * handler.
 */
package app.merchantinfo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.bindings.MerchantInfoTextBinder;
import app.ui.bindings.MerchantInfoTextBinder.ItemClickListener;
import app.view.support.BalanceTextBinder;

import callback.ClickListener;

import funding.ItemCode;

import fi.eventbrokers.sporttipassimobile.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemCodeBindingImpl extends ItemCodeBinding implements ClickListener.Listener {
    /**
     * Bit 1 is the click handler, bit 2 the item code and bit 4 a full refresh; bits 8 and 16
     * record whether the item was disabled or enabled.
     */
    public long mDirtyFlags;
    public final LinearLayout wrapper;
    public final ClickListener clickListener;

    public ItemCodeBindingImpl(DataBindingComponent applier, View root) {
        this(applier, root, mapBindings(applier, root, 3, null, null));
    }

    private ItemCodeBindingImpl(DataBindingComponent applier, View root, Object[] bindings) {
        // Binding index 0 is the wrapper, 1 the subtitle and 2 the title, so the title is passed
        // to the superclass before the subtitle.
        super(applier, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.wrapper = linearLayout;
        linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the argument of _internalCallbackOnClick.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean enabled;
        String label;
        int subtitleColor;
        long null_dirty_flags;
        synchronized (this) {
            null_dirty_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemCode itemCode = this.itemCode;
        // Mask 6 covers a new item code or a full refresh. A change to the click handler alone
        // (bit 1) does no view work, because the handler is read only at click time.
        if ((null_dirty_flags & 6) != 0) {
            // A null item code renders as disabled, with no subtitle text and the dimmed subtitle
            // colour.
            if (itemCode != null) {
                enabled = itemCode.paymentAllowed;
                label = itemCode.name;
            } else {
                enabled = false;
                label = null;
            }
            if ((null_dirty_flags & 6) != 0) {
                null_dirty_flags |= enabled ? 16L : 8L;
            }
            // Example: paymentAllowed true gives labelsLightPrimary, and false gives
            // labelsLightPrimaryAlpha50.
            subtitleColor = getColorFromResource(this.subtitleText, enabled ? R.color.labelsLightPrimary : R.color.labelsLightPrimaryAlpha50);
        } else {
            enabled = false;
            label = null;
            subtitleColor = 0;
        }
        // Bit 4 is set only by invalidateAll, so the style, click listener and title colour are
        // applied once per full refresh, not on every item change.
        if ((null_dirty_flags & 4) != 0) {
            BalanceTextBinder.KycButtonStyle role = BalanceTextBinder.KycButtonStyle.BUTTON;
            BalanceTextBinder.applyKycStyle(this.wrapper);
            this.wrapper.setOnClickListener(this.clickListener);
            this.titleText.setTextColor(ContextCompat.getColor(this.titleText.getContext(), R.color.item_code_button_on_site_color));
        }
        if ((6 & null_dirty_flags) != 0) {
            this.wrapper.setEnabled(enabled);
            this.titleText.setEnabled(enabled);
            // The title text comes from MerchantInfoTextBinder using the whole item code, while
            // the subtitle shows the item's name.
            MerchantInfoTextBinder.setMerchantInfoText(this.titleText, itemCode);
            this.subtitleText.setEnabled(enabled);
            this.subtitleText.setText(label);
            this.subtitleText.setTextColor(subtitleColor);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 55 sets the click handler and 41 the item code; other ids return false.
        if (55 == i) {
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
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void setClickHandler(ItemClickListener itemClickListener) {
        this.clickHandler = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        ItemClickListener itemClickListener = this.clickHandler;
        ItemCode primaryApplier = this.itemCode;
        // With no handler the click is ignored; the item code passed on may be null.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(primaryApplier);
        }
    }
}
