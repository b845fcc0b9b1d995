/*
 * Forwards refresh work from the bar to its included placeholder binding, and neither declares
 * variables of its own. v sets bit 0x2 here and also calls the placeholder's v. t is true when
 * this binding or the placeholder has pending bits, and o clears this binding's bits and calls the
 * placeholder's p. z sets bit 0x1 when local field 0 reports field id 0.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;

import fi.eventbrokers.sporttipassimobile.R;

public final class PeltedorBarViewBindingImpl extends PeltedorBarViewBinding {

    /**
     * Slot 0 holds the included placeholder in slot 1; slot 2 is the peltedor view, reached by id.
     */
    public static final q6.h_2.d_2 includedLayouts = new q6.h_2.d_2(3);
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts.a(0, new int[] {1}, new int[] {R.layout.peltedor_placeholder}, new String[] {"peltedor_placeholder"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.peltedor_view, 2);
    }
    /**
     * Starts at 0; the constructor here does not call v.
     */
    public long dirtyFlags;

    public PeltedorBarViewBindingImpl(q6.d_2 bindingComponent, View root, PeltedorPlaceholderBinding peltedorPlaceholder) {
        super(bindingComponent, root, peltedorPlaceholder);
    }

    @Override
    public final void o() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        peltedorPlaceholder.p();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (peltedorPlaceholder.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
                dirtyFlags = 2;
        }
        peltedorPlaceholder.v();
        B();
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        // Reports every variable id as set without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        // any change of the included placeholder marks this binding dirty
        if (localFieldId == 0) {
            PeltedorPlaceholderBinding placeholder = (PeltedorPlaceholderBinding) object;
            // Other field ids and local field ids fall through to false, leaving dirtyFlags
            // unchanged.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

}
