package app.payment.binding;

import android.view.View;

import databinding.flow.DataBindingComponent;
import databinding.flow.ViewDataBinding;

/**
 * Second binding over the same row shape. No variables, so a pass only clears the dirty flags.
 */
public final class TextSwitchRowBindingAlt extends TextSwitchBindingBase {

    public long mDirtyFlags = -1L;

    public TextSwitchRowBindingAlt(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots across the roots, in the order subtitle, title, switch.
        this(bindingComponent, roots, ViewDataBinding.y(bindingComponent, roots, 3, null));
    }
    private TextSwitchRowBindingAlt(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Title comes from slot 1 and subtitle from slot 0, swapped relative to how they are
        // passed on.
        super(root[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , bindingComponent);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        G(root);
        v();
    }
    @Override
    public final void o() {
        // No expressions exist, so the pass reduces to marking the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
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
            mDirtyFlags = 0x1L;
        }
        B();
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final boolean H(int variableId, Object variable) {

        // Any variable id reports as handled, and the value is not stored.
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
