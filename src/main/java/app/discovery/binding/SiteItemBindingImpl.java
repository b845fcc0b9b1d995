/*
 * Attaches the site item's click listener to its card view and tracks it with two bits. H(78)
 * stores the listener and sets 0x1, v sets 0x2, and o sets the listener on the card when mask 3
 * matches either bit. t reports whether any bit is pending.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fi.eventbrokers.sporttipassimobile.R;

public final class SiteItemBindingImpl extends SiteItemBinding {

    /**
     * Pairs the thumbnail image, name, banner distance and categories view ids with binding slots
     * 2, 3, 4 and 5.
     */
    public static final SparseIntArray idMap;
    static {
        idMap = new SparseIntArray();

        idMap.put(R.id.merchant_thumbnail_image, 2);
        idMap.put(R.id.merchant_thumbnail_name, 3);
        idMap.put(R.id.merchant_banner_distance, 4);
        idMap.put(R.id.merchant_thumbnail_categories, 5);
    }

    /**
     * Starts at 0, and the constructor does not call v, so the card gets a listener only after H
     * or v sets a bit.
     */
    public long dirtyFlags;
    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

    public SiteItemBindingImpl(q6.d_2 bindingComponent, View root, CardView cardView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, cardView, constraintLayout);
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            this.cardView.setOnClickListener(clickListener);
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
        if (78 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            j(78);
            B();
            return true;
        }
        return false;
    }

}
