/*
 * Fills the no-sites text in a binding that has no variables. v sets the single dirty bit 0x1.
 * When o sees that bit, it passes the same two favourite-add placeholder strings as the
 * add-favourites item to BalanceTextBinder, with the second string repeated as the bold part. H
 * accepts any id without effect.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.view.support.BalanceTextBinder;

import fi.eventbrokers.sporttipassimobile.R;

public final class NoSitesBindingImpl extends NoSitesBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add_favourites_icon, 2);
    }

    public NoSitesBindingImpl(q6.d_2 bindingComponent, View root, TextView noSitesText) {
        super(bindingComponent, root, noSitesText);
    }
    /**
     * The field starts at 0 and the constructor does not call v(), so o() sets no text until v()
     * runs.
     */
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
            mDirtyFlags = 0x1L;
        }
        B();
    }

    @Override
    public final boolean z(Object o, int id, int category) {
        return false;
    }

    /**
     * Returns true for every id without storing anything or setting a bit.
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
            BalanceTextBinder.setBoldedText(this.noSitesText,
                    this.noSitesText.getResources().getString(R.string.favourite_add_placeholder) + " "
                    + this.noSitesText.getResources().getString(R.string.favourite_add_placeholder_bolded),
                    this.noSitesText.getResources().getString(R.string.favourite_add_placeholder_bolded));
        }
    }

}
