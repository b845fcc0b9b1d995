package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for one ConstraintLayout and one ImageView. It declares no variables, so its dirty bits
 * only record whether the initial pass is still pending.
 */
public final class ConstraintImageBindingImpl extends ConstraintImageBinding {

    /**
     * Every bit starts set, so t() reports pending work until the constructor's v() call narrows
     * the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ConstraintImageBindingImpl(q6.d_2 root, View[] roots) {
        this(root, roots, q6.h_2.y(root, roots, 2, null));
    }

    private ConstraintImageBindingImpl(q6.d_2 root, View[] roots, Object[] bindings) {
        super(root, roots[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[0]
            );
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        G(roots);
        v();
    }

    @Override
    public final void v() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        B();
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean H(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean z(Object binding, int fieldId, int state) {
        return false;
    }
    @Override
    public final void o() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }
}
