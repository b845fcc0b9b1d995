/*
 * A binding for a country list row with no variables. It maps the flag and name view ids to slots
 * 1 and 2, and its rebind only clears the dirty flags. Setting a variable, observing fields and
 * executing bindings change no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import fi.eventbrokers.sporttipassimobile.R;

public final class LoginCountryItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loginCountryItemFlag, 1);
        sViewsWithIds.put(R.id.loginCountryItemName, 2);
    }

    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value ignored.
        return true;
    }

    /**
     * Takes the component as Object and passes the local field count straight to the base class.
     */
    public LoginCountryItemBinding(Object bindingComponent, View root,
                                   int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Sets bit 1 so hasPendingBindings reports true until the next pass clears it.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        return false;
    }


    @Override
    public void setRootTag(View view) {
        // Only forwards to the base implementation.
        super.setRootTag(view);
    }
}
