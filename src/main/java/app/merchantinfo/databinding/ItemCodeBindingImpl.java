package app.merchantinfo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.bindings.MerchantInfoTextBinder;
import app.ui.bindings.MerchantInfoTextBinder.ItemClickListener;
import app.view.support.BalanceTextBinder;

import callback.ClickListener;

import db.amount.PrimaryApplier;

import fi.eventbrokers.sporttipassimobile.R;

import databinding.flow.d_2;
import databinding.flow.h_2;

public final class ItemCodeBindingImpl extends ItemCodeBinding implements ClickListener.Listener {
    /**
     * Bit 1 is clickHandler, 2 itemCode and 4 a full rebind; bits 8 and 16 only record the enabled
     * branch. A new click handler needs no rebind because it is read when the tap happens.
     */
    public long mDirtyFlags;
    public final LinearLayout wrapper;
    public final ClickListener clickListener;

    public ItemCodeBindingImpl(d_2 applier, View root) {
        this(applier, root, h_2.x(applier, root, 3, null, null));
    }

    private ItemCodeBindingImpl(d_2 applier, View root, Object[] bindings) {
        super(applier, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.wrapper = linearLayout;
        linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        F(root);
        // _internalCallbackOnClick ignores this id, since the wrapper is the only click source.
        this.clickListener = new ClickListener(this, 1);
        v();
    }

    @Override
    public final void o() {
        boolean enabled;
        String label;
        int subtitleColor;
        long null_dirty_flags;
        synchronized (this) {
            null_dirty_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrimaryApplier itemCode = this.itemCode;
        // A null item shows as disabled with no subtitle text.
        if ((null_dirty_flags & 6) != 0) {
            if (itemCode != null) {
                enabled = itemCode.enabled;
                label = itemCode.label;
            } else {
                enabled = false;
                label = null;
            }
            if ((null_dirty_flags & 6) != 0) {
                null_dirty_flags |= enabled ? 16L : 8L;
            }
            // The subtitle uses labelsLightPrimary when the item is enabled and
            // labelsLightPrimaryAlpha50 when it is disabled.
            subtitleColor = h_2.r(this.subtitleText, enabled ? R.color.labelsLightPrimary : R.color.labelsLightPrimaryAlpha50);
        } else {
            enabled = false;
            label = null;
            subtitleColor = 0;
        }
        // Bit 4 is set only by v() and at construction, so styling, the click listener and the
        // title colour are applied once per full rebind.
        if ((null_dirty_flags & 4) != 0) {
            BalanceTextBinder.Role role = BalanceTextBinder.Role.BUTTON;
            BalanceTextBinder.bindButtonStyle(this.wrapper);
            this.wrapper.setOnClickListener(this.clickListener);
            this.titleText.setTextColor(u5.a_2.b(R.color.item_code_button_on_site_color, this.titleText.getContext()));
        }
        // Mask 6 is item or full rebind; wrapper, title and subtitle always share the same enabled
        // state.
        if ((6 & null_dirty_flags) != 0) {
            this.wrapper.setEnabled(enabled);
            this.titleText.setEnabled(enabled);
            MerchantInfoTextBinder.setMerchantInfoText(this.titleText, itemCode);
            this.subtitleText.setEnabled(enabled);
            this.subtitleText.setText(label);
            this.subtitleText.setTextColor(subtitleColor);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        B();
    }

    @Override
    public final boolean z(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean H(int i, Object obj) {
        if (55 == i) {
            setClickHandler((ItemClickListener) obj);
            return true;
        } else if (41 != i) {
            return false;
        } else {
            setItemCode((PrimaryApplier) obj);
            return true;
        }
    }

    @Override
    public final void setItemCode(PrimaryApplier paymentData) {
        this.itemCode = paymentData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        j(41);
        super.B();
    }

    @Override
    public final void setClickHandler(ItemClickListener itemClickListener) {
        this.clickHandler = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        j(55);
        super.B();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Both fields are read when the tap happens. A null handler ignores the tap, while a null
        // item is passed through to the handler.
        ItemClickListener itemClickListener = this.clickHandler;
        PrimaryApplier primaryApplier = this.itemCode;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(primaryApplier);
        }
    }
}
