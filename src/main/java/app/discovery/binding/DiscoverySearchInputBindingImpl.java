/*
 * Applies the search row's click listener to its container and styles its title through
 * BalanceTextBinder. H accepts only id 69, storing the listener under bit 0x1, and v sets bit 0x2.
 * The constructor calls v, so the first o both sets the listener and styles the title.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fi.eventbrokers.sporttipassimobile.R;

import app.view.support.BalanceTextBinder;

public final class DiscoverySearchInputBindingImpl extends DiscoverySearchInputBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Gives the search icon binding slot 2.
        viewsWithIds.put(R.id.search_icon, 2);
    }
    public long dirtyFlags;

    public DiscoverySearchInputBindingImpl(q6.d_2 bindingComponent, View root, LinearLayout container, TextView titleText) {
        super(bindingComponent, root, container, titleText);
        v();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 3 covers both the listener bit and the bit that v sets.
        long listenerChanged = 3 & dirtyFlags;
        if (listenerChanged != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // Only v sets bit 0x2, so a later H(69, listener) leaves 0x1 and re-sets the listener
        // without restyling the title, because 1 & 2 is 0.
        long styleChanged = dirtyFlags & 2;
        if (styleChanged != 0) {
            // reading the style makes sure the enum is initialised before it is applied
            BalanceTextBinder.TextStyle style = BalanceTextBinder.TextStyle.BUTTON;
            BalanceTextBinder.applyKycButton(this.titleText);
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
            this.dirtyFlags = 2;
        }
        B();
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        // Any other id returns false and leaves the flags unchanged.
        if (69 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            j(69);
            B();
            return true;
        }
        return false;
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

}
