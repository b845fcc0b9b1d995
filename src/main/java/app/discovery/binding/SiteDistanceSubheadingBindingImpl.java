/*
 * Writes the distance subheading into the layout's single root TextView through
 * BalanceTextBinder.setDistanceText. H(29) stores mSubheadingRes under bit 0x1, v sets bit 0x2,
 * and o calls setDistanceText when mask 3 matches. The constructor clears the view's tag and calls
 * v, so the first pass runs.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.TextView;

import fi.eventbrokers.sporttipassimobile.R;

import app.view.support.BalanceTextBinder;

public final class SiteDistanceSubheadingBindingImpl extends SiteDistanceSubheadingBinding {

    /**
     * Replaced by 2 when the constructor calls v.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView0;

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

    public SiteDistanceSubheadingBindingImpl(q6.d_2 bindingComponent, View root) {
        this(bindingComponent, root, q6.h_2.x(bindingComponent, root, 1, null, null));
    }

    private SiteDistanceSubheadingBindingImpl(q6.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        F(root);
        v();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer subheadingRes = mSubheadingRes;
        // Example: H(29, value) leaves 1, and 1 & 3 is 1, so the text is written again.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // The Integer goes to setDistanceText without unboxing, so a null value is passed on
            // as it is; both strings are read from the view's resources on every pass that reaches
            // this line.
            BalanceTextBinder.setDistanceText(this.mboundView0, subheadingRes, this.mboundView0.getResources().getString(R.string.label_near_you_subheading_m_android), this.mboundView0.getResources().getString(R.string.label_near_you_subheading_km_android));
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
            this.dirtyFlags = 2;
        }
        B();
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        if (29 == variableId) {
            this.mSubheadingRes = (java.lang.Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            j(29);
            B();
            return true;
        }
        return false;
    }

}
