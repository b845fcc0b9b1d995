package app.merchantinfo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fi.eventbrokers.sporttipassimobile.R;

import databinding.flow.d_2;
import databinding.flow.h_2;

public final class FavouriteImageBindingImpl extends FavouriteImageBinding {

    /**
     * Bit 1 marks a changed favourite value and bit 2 a full rebind. The -1 set at construction
     * sets every bit, so the first pass applies everything.
     */
    public long mDirtyFlags;

    public FavouriteImageBindingImpl(d_2 applier, View[] views) {
        super(applier, views[0], (ImageView) h_2.y(applier, views, 1, null)[0]);
        this.mDirtyFlags = -1;
        this.favouriteImage.setTag(null);
        G(views);
        v();
    }

    @Override
    public final void o() {
        long null_dirty_flags;
        synchronized (this) {
            null_dirty_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = null;
        Boolean bool = this.favourite;
        // Mask 3 covers both bits, so the drawable is chosen on the first pass and again whenever
        // favourite changes.
        if ((null_dirty_flags & 3) != 0) {
            boolean isFavourite = h_2.D(bool);
            if ((null_dirty_flags & 3) != 0) {
                // Bits 8 and 4 only record which branch was taken; nothing later in this method
                // reads them.
                null_dirty_flags |= isFavourite ? 8L : 4L;
            }
            // Both branches use the same context; only the drawable resource differs between
            // active and inactive.
            drawable = et.n2_2.a(isFavourite ? R.drawable.ic_favourite_active : R.drawable.ic_favourite, isFavourite ? this.favouriteImage.getContext() : this.favouriteImage.getContext());
        }
        if ((null_dirty_flags & 3) != 0) {
            this.favouriteImage.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            // Sets only the full-rebind bit, which mask 3 in o() already includes.
            this.mDirtyFlags = 2L;
        }
        B();
    }

    @Override
    public final boolean z(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean H(int variableId, Object variable) {
        // Only variable id 38 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (38 != variableId) {
            return false;
        }
        setFavourite((Boolean) variable);
        return true;
    }

    @Override
    public final void setFavourite(Boolean bool) {
        this.favourite = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        j(38);
        B();
    }
}
