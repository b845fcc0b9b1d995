/*
 * Pushes four header variables into two views, using one dirty bit per variable and bit 0x10 for a
 * full refresh. For ids 12, 2, 1 and 10, H stores the variable, ORs in bit 0x1, 0x2, 0x4 or 0x8,
 * and calls j and B. o copies and clears the bits under the lock, then runs each view write whose
 * mask (the variable's bit ORed with 0x10) overlaps them. The Boolean decides which of the two
 * buttons receives true and which receives false. t reports whether any bit is pending.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.eventbrokers.sporttipassimobile.R;

import model.DataModel;
import domain.resource.Resource;
import app.ui.VisibilityBindingsKt;

public final class DiscoveryHeaderBindingImpl extends DiscoveryHeaderBinding {

    /**
     * Pairs the guideline and logo view ids with binding slots 3 and 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.discovery_header_logo_guideline, 3);
        viewsWithIds.put(R.id.discovery_logo, 4);
    }
    /**
     * Starts at 0, and the constructor does not call v, so o has nothing to apply until H or v
     * sets a bit.
     */
    public long dirtyFlags;

    public DiscoveryHeaderBindingImpl(q6.d_2 bindingComponent, View root, Button button, BenefitBalancesButton balancesButton) {
        super(bindingComponent, root, button, balancesButton);
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource<DataModel> dataModel = mDataModel;
        View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        Boolean enabled = mEnabled;
        View.OnClickListener clickListener = mClickListener;
        // The masks are 17 = 0x1|0x10, 18 = 0x2|0x10, 20 = 0x4|0x10 and 24 = 0x8|0x10, so the 16
        // that v sets matches all four.
        long dataModelChanged = dirtyFlags & 17;
        long secondaryListenerChanged = dirtyFlags & 18;
        long enabledChanged = dirtyFlags & 20;
        boolean isEnabled;
        boolean isDisabled;
        // isEnabled and isDisabled are read only when bit 0x4 or 0x10 is set; otherwise their
        // false defaults are never used.
        if (enabledChanged != 0) {
            isEnabled = q6.h_2.D(enabled);
            isDisabled = !isEnabled;
        } else {
            isEnabled = false;
            isDisabled = false;
        }
        long clickListenerChanged = dirtyFlags & 24;
        if (secondaryListenerChanged != 0) {
            this.button.setOnClickListener(secondaryClickListener);
        }
        // Example: after only H(1, Boolean.TRUE), dirtyFlags is 4, so 4 & 20 is 4; button receives
        // true and balancesButton receives false, while masks 17, 18 and 24 give 0.
        if (enabledChanged != 0) {
            VisibilityBindingsKt.setVisibleGone(this.button, isEnabled);
            VisibilityBindingsKt.setVisibleGone(this.balancesButton, isDisabled);
        }
        if (clickListenerChanged != 0) {
            this.balancesButton.setOnClickListener(clickListener);
        }
        if (dataModelChanged != 0) {
            this.balancesButton.setDataModel(dataModel);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        B();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean H(int variableId, Object variable) {
        if (12 == variableId) {
            this.mDataModel = (Resource<DataModel>) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            j(12);
            B();
            return true;
        }
        if (2 == variableId) {
            this.mSecondaryClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            j(2);
            B();
            return true;
        }
        if (1 == variableId) {
            this.mEnabled = (java.lang.Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            j(1);
            B();
            return true;
        }
        if (10 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            j(10);
            B();
            return true;
        }
        return false;
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
