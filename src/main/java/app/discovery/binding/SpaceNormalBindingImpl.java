/*
 * Binding with nothing to apply: v sets bit 0x1 and calls B, o just clears the bits, t reports
 * whether any are pending, H accepts every variable id without storing it, and z always returns
 * false.
 */
package app.discovery.binding;

import android.view.View;

public final class SpaceNormalBindingImpl extends SpaceNormalBinding {

    /**
     * Starts at 0; the constructor does not call v.
     */
    public long dirtyFlags;

    public SpaceNormalBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
