/*
 * Passes a dismissed callback to an UpdateAvailablePopupView. H stores it for id 54 as bit 0x1,
 * and v sets the full-rebind bit 0x2. o clears the flags and sets the callback when either bit is
 * set. The constructor takes a FrameLayout and the popup view from slots 0 and 1 of the bindings
 * array, clears their tags and ends with v().
 */
package app.discovery.binding;

import android.view.View;
import android.widget.FrameLayout;

import fi.velriria.mobile.discovery.view.UpdateAvailablePopupView;
import updates.UpdatePopup;

public final class UpdateAvailablePopupBindingImpl extends UpdateAvailablePopupBinding  {

    public final UpdateAvailablePopupView popupView;

    @Override
    public final void o() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdatePopup.DismissedCallback dismissedCallback = this.dismissedCallback;

        // Mask 3 is 0x1 | 0x2. After construction the flags are 0x2, and 2 & 3 = 2, so the
        // callback is set even while still null.
        if ((dirtyFlags & ((long) 3) ) != 0) {
            this.popupView.setPopupOnDismissedCallback(dismissedCallback);
        }
    }

    public UpdateAvailablePopupBindingImpl(q6.d_2 bindingComponent, View root) {
        this(bindingComponent, root, q6.h_2.x(bindingComponent, root, 2, null, null));
    }

    // the bound views are looked up before the base constructor runs
    private UpdateAvailablePopupBindingImpl(q6.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.popupView = (UpdateAvailablePopupView) bindings[1];
        this.popupView.setTag(null);
        F(root);
        // This replaces the field's initial -1 with 0x2, once both views are assigned.
        v();
    }

    // 0x1: dismissed callback, 0x2: rebind everything
    public long mDirtyFlags = -1;

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = ((long)(2));
        }
        B();
    }

    @Override
    public final boolean z(Object localFieldObj, int fieldId, int bindingField) {
        return false;
    }

    /**
     * Ids other than 54 return false and leave the flags unchanged.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        if (54 == variableId) {
            this.dismissedCallback = (UpdatePopup.DismissedCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            j(54);
            B();
            return true;
        }
        return false;
    }
}
