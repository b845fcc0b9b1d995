/*
 * Puts a click listener on the favourites CardView and drives the included merchant-thumbnail
 * binding. H stores the listener for id 78 as bit 0x2. z sets bit 0x1 when called for field 0 with
 * category 0. v sets the full-rebind bit 0x4 and calls v() on the include. o applies the listener
 * on bit 0x2 or 0x4 and always calls the include's p().
 */
package app.discovery.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import fi.eventbrokers.sporttipassimobile.R;

public final class FavouritesBindingImpl extends FavouritesBinding  {

    public static final q6.h_2.d_2 sIncludes;

    /**
     * The constructor calls neither F nor v and the flags start at 0, so nothing is pending until
     * H, z or v() marks a bit.
     */
    public FavouritesBindingImpl(q6.d_2 bindingComponent, View root, MerchantThumbnailBinding contents, CardView cardView) {
        super(bindingComponent, root, contents, cardView);
    }

    // 0x1: included contents changed, 0x2: click listener, 0x4: rebind everything
    public long mDirtyFlags;

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contents.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        contents.v();
        B();
    }

    /**
     * Only local field 0 with category 0 marks bit 0x1. No step in o() is gated on that bit alone;
     * it only makes t() report pending work.
     */
    @Override
    public final boolean z(Object o, int id, int category) {
        if (id == 0) {
            MerchantThumbnailBinding changed = (MerchantThumbnailBinding) o;
            if (category == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean H(int variableId, Object variable)  {
        if (78 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            j(78);
            B();
            return true;
        }
        return false;
    }

    @Override
    public final void o()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 is 0x2 | 0x4. For example, flags of 0x1 alone give 0, so the listener is left
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        contents.p();
    }

    static {
        sIncludes = new q6.h_2.d_2(2);
        sIncludes.a(
            0, new int[] {1},
            new int[] {R.layout.merchant_thumbnail_contents},
            new String[] {"merchant_thumbnail_contents"});
    }
}
