/*
 * Implements a binding with no views or variables. v sets a single dirty bit and calls B, and t
 * reports whether that bit is pending. H accepts any id without effect, and o only clears the
 * flags.
 */
package app.discovery.binding;

import android.view.View;

public final class ViewBindingBaseImpl extends ViewBindingBase  {


    public ViewBindingBaseImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The field starts at 0, because the constructor does not call v().
     */
    public long mDirtyFlags;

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
    public final boolean z(Object o, int id, int category) {
        return false;
    }

    /**
     * Returns true for every id but stores nothing and sets no bit.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void o()  {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


}
