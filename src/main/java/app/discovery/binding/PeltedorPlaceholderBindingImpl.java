/*
 * Holds five item bindings that share one layout and fans each refresh call out to them. The
 * constructor gets a seven-slot bindings array from q6.h_2.x with includedLayouts and clears the
 * tags of the shimmer frame in slot 0 and the linear layout in slot 1. It then takes slots 2 to 6
 * as the items and sets the j field of each non-null item to this binding. v sets bit 0x1 and
 * calls v on each item, o clears the bits and calls p on each item, and t is true if this binding
 * or any item has pending bits.
 */
package app.discovery.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import fi.eventbrokers.sporttipassimobile.R;

public final class PeltedorPlaceholderBindingImpl extends PeltedorPlaceholderBinding {

    /**
     * Seven slots: slot 0 is the shimmer frame, slot 1 the linear layout, and slots 2 to 6 the
     * five included items.
     */
    public static final q6.h_2.d_2 includedLayouts = new q6.h_2.d_2(7);
    static {
        // The five items inside slot 1 share the peltedor_placeholder_item layout, each in its own
        // slot.
        includedLayouts.a(1,
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.peltedor_placeholder_item, R.layout.peltedor_placeholder_item, R.layout.peltedor_placeholder_item, R.layout.peltedor_placeholder_item, R.layout.peltedor_placeholder_item},
            new String[] {"peltedor_placeholder_item", "peltedor_placeholder_item", "peltedor_placeholder_item", "peltedor_placeholder_item", "peltedor_placeholder_item"});
    }

    /**
     * Replaced by 1 when the constructor calls v.
     */
    public long dirtyFlags = -1L;
    public final PeltedorPlaceholderItemBinding placeholder0;
    public final PeltedorPlaceholderItemBinding placeholder1;
    public final PeltedorPlaceholderItemBinding placeholder2;
    public final PeltedorPlaceholderItemBinding placeholder3;
    public final PeltedorPlaceholderItemBinding placeholder4;

    public PeltedorPlaceholderBindingImpl(q6.d_2 bindingComponent, View root) {
        this(bindingComponent, root, q6.h_2.x(bindingComponent, root, 7, includedLayouts, null));
    }

    private PeltedorPlaceholderBindingImpl(q6.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.placeholder0 = (PeltedorPlaceholderItemBinding) bindings[2];
        if (this.placeholder0 != null) {
            this.placeholder0.j = this;
        }
        this.placeholder1 = (PeltedorPlaceholderItemBinding) bindings[3];
        if (this.placeholder1 != null) {
            this.placeholder1.j = this;
        }
        this.placeholder2 = (PeltedorPlaceholderItemBinding) bindings[4];
        if (this.placeholder2 != null) {
            this.placeholder2.j = this;
        }
        this.placeholder3 = (PeltedorPlaceholderItemBinding) bindings[5];
        if (this.placeholder3 != null) {
            this.placeholder3.j = this;
        }
        this.placeholder4 = (PeltedorPlaceholderItemBinding) bindings[6];
        if (this.placeholder4 != null) {
            this.placeholder4.j = this;
        }
        // Runs after all five items are assigned, because v calls v on each item.
        F(root);
        v();
    }

    @Override
    public final void o() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        placeholder0.p();
        placeholder1.p();
        placeholder2.p();
        placeholder3.p();
        placeholder4.p();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first item with pending bits, so t is not called on the items
        // after it.
        if (placeholder0.t()) {
            return true;
        }
        if (placeholder1.t()) {
            return true;
        }
        if (placeholder2.t()) {
            return true;
        }
        if (placeholder3.t()) {
            return true;
        }
        if (placeholder4.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        placeholder0.v();
        placeholder1.v();
        placeholder2.v();
        placeholder3.v();
        placeholder4.v();
        B();
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        // Accepts any variable id without storing it; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
