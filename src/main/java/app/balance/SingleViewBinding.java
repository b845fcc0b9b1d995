/*
 * Binding for a layout with no variables or observed data: it maps only the root view and keeps a
 * dirty flag, so hasPendingBindings reports a pending pass until executeBindings clears it.
 */
package app.balance;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleViewBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;
    public final View rootView;

    public SingleViewBinding(DataBindingComponent bindingcomponent, View view) {
        // One slot and no id table, so only the root is mapped.
        this(bindingcomponent, view, mapBindings(bindingcomponent, view, 1, null, null));
    }

    private SingleViewBinding(DataBindingComponent bindingcomponent, View view, Object[] os) {
        super(bindingcomponent, view, 0);
        this.rootView = (View) os[0];
        this.rootView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Zero observable slots are reserved, so no field change is registered here.
        return false;
    }

    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
