/*
 * Fills the add-favourites placeholder text in a binding that has no variables. H accepts any id
 * and stores nothing, so the only dirty bit is 0x1, set by v(). o clears the flags and, when that
 * bit was set, passes two string resources joined by a space to BalanceTextBinder, with the second
 * resource passed again as its own argument.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.view.support.BalanceTextBinder;

import fi.eventbrokers.sporttipassimobile.R;

public final class FavouritesAddBindingImpl extends FavouritesAddBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_add_favourites_icon, 2);
        sViewsWithIds.put(R.id.space, 3);
    }

    /**
     * The field starts at 0 and this constructor does not call v(), so t() reports nothing pending
     * and o() sets no text until v() runs.
     */
    public long mDirtyFlags = 0;
    public FavouritesAddBindingImpl(q6.d_2 bindingComponent, View root, TextView placeholderText) {
        super(bindingComponent, root, placeholderText);
    }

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
            mDirtyFlags = 0x1L;
        }
        B();
    }

    @Override
    public final boolean z(Object o, int id, int category) {
        return false;
    }

    /**
     * Returns true for every id without storing anything or marking a bit, so setting a variable
     * never triggers a rebind here.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void o()  {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // full placeholder sentence, with its last part shown bold
        if ((dirtyFlags & 0x1L) != 0) {
            BalanceTextBinder.setBoldedText(this.placeholderText,
                    this.placeholderText.getResources().getString(R.string.favourite_add_placeholder) + " "
                    + this.placeholderText.getResources().getString(R.string.favourite_add_placeholder_bolded),
                    this.placeholderText.getResources().getString(R.string.favourite_add_placeholder_bolded));
        }
    }


}
