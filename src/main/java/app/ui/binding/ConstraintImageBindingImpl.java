/*
 * Binding for a layout with a constraint layout and an image view that carries no variables. It
 * finds the two views, clears their tags and marks itself dirty. executeBindings only clears the
 * flags because nothing is bound to either view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBindingImpl extends ConstraintImageBinding {

    /**
     * Any nonzero value means a pass is pending; invalidateAll sets only bit 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ConstraintImageBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots) {
        // Two slots: slot 1 holds the constraint layout and slot 0 the image view.
        this(root, roots, mapBindings(root, roots, 2, null, null));
    }

    private ConstraintImageBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots, Object[] bindings) {
        super(root, roots[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[0]
            );
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object binding, int state) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }
}
