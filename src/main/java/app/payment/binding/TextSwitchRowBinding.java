/*
 * Binds a switch row inflated with several root views. It maps three views across the roots, with
 * slot 0 the subtitle, slot 1 the title and slot 2 the switch, and clears their tags. No variable
 * is bound, so executeBindings only clears the dirty flag, and hasPendingBindings turns false
 * after it runs.
 */
package app.payment.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextSwitchRowBinding extends TextSwitchBindingBase {

    public long mDirtyFlags = -1L;

    public TextSwitchRowBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
    }
    private TextSwitchRowBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(root[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , bindingComponent);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Receives the whole roots array, because the row has more than one top-level view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Reports every variable id as handled and ignores the value, so setting a variable has no
     * effect on the views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
