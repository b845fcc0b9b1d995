/*
 * Switches the favourite image between an active and an inactive drawable. setFavourite stores the
 * value, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, and executeBindings
 * redraws when either bit is set.
 */
package app.merchantinfo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fi.eventbrokers.sporttipassimobile.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public final class FavouriteImageBindingImpl extends FavouriteImageBinding {

    /**
     * Bit 1 means favourite changed and bit 2 means a full refresh; bits 4 and 8 only record which
     * drawable branch was taken.
     */
    public long mDirtyFlags;

    public FavouriteImageBindingImpl(DataBindingComponent applier, View[] views) {
        super(applier, views[0], (ImageView) mapBindings(applier, views, 1, null, null)[0]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // the full-refresh bit.
        this.mDirtyFlags = -1;
        this.favouriteImage.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long null_dirty_flags;
        // Flags are read and cleared under the lock, so a setter running at the same time marks a
        // fresh pass instead of being lost.
        synchronized (this) {
            null_dirty_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = null;
        Boolean bool = this.favourite;
        if ((null_dirty_flags & 3) != 0) {
            // A null favourite unboxes to false and shows ic_favourite; true selects
            // ic_favourite_active.
            boolean isFavourite = safeUnbox(bool);
            if ((null_dirty_flags & 3) != 0) {
                null_dirty_flags |= isFavourite ? 8L : 4L;
            }
            drawable = AppCompatResources.getDrawable(isFavourite ? this.favouriteImage.getContext() : this.favouriteImage.getContext(), isFavourite ? R.drawable.ic_favourite_active : R.drawable.ic_favourite);
        }
        if ((null_dirty_flags & 3) != 0) {
            this.favouriteImage.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 38 is consumed; any other id returns false.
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
        notifyPropertyChanged(38);
        requestRebind();
    }
}
