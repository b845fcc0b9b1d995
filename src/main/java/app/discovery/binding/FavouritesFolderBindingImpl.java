/*
 * Sets the folder layout's click listener, the binding's only variable, with id 53 and bit 0x1. v
 * sets the full-rebind bit 0x2. o clears the flags and applies the listener when either bit is
 * set. t checks only the flags, because this binding has no include.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fi.eventbrokers.sporttipassimobile.R;

public final class FavouritesFolderBindingImpl extends FavouritesFolderBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_add_favourites_icon, 1);
        sViewsWithIds.put(R.id.item_add_favourites_description, 2);
    }

    /**
     * The flags start at 0 and the constructor does not call v(), so o() applies nothing until H
     * or v() marks a bit.
     */
    public FavouritesFolderBindingImpl(q6.d_2 bindingComponent, View root, ConstraintLayout folderLayout) {
        super(bindingComponent, root, folderLayout);
    }

    // 0x1: click listener, 0x2: rebind everything
    public long mDirtyFlags = 0;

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
            mDirtyFlags = 0x2L;
        }
        B();
    }

    @Override
    public final boolean z(Object o, int id, int category) {
        return false;
    }

    /**
     * Any id other than 53 returns false with no change to the flags.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        if (53 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            j(53);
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

        // Mask 0x3 covers both bits. After v() the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // current listener, possibly null, is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.folderLayout.setOnClickListener(clickListener);
        }
    }

}
