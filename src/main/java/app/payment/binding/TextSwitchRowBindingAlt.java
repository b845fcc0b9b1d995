/*
 * Has the same shape as TextSwitchRowBinding. Three views are mapped across the row's roots,
 * subtitle at slot 0, title at slot 1 and switch at slot 2, with tags cleared and no variables
 * bound. executeBindings only resets the dirty flag, which the constructor's invalidateAll had set
 * to 0x1.
 */
package app.payment.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextSwitchRowBindingAlt extends TextSwitchBindingBase {

    /**
     * Starts with all bits set and becomes 0x1 in the constructor, so hasPendingBindings is true
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TextSwitchRowBindingAlt(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
    }
    private TextSwitchRowBindingAlt(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(root[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , bindingComponent);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
     * Accepts every variable id without storing anything, returning true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
