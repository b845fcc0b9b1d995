/*
 * Binding for a placeholder item with no variables or bound values: v sets bit 0x1 and calls B, o
 * only clears the bits, t reports whether any are pending, and H accepts every id without storing
 * it.
 */
package app.discovery.binding;

import android.view.View;

public final class PeltedorPlaceholderItemBindingImpl extends PeltedorPlaceholderItemBinding {

    /**
     * Starts at 0; the constructor does not call v.
     */
    public long dirtyFlags;

    public PeltedorPlaceholderItemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void o() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
                dirtyFlags = 1;
        }
        B();
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
