/*
 * Propagates rebinds to the included ViewBindingBase; the binding has no variables of its own. v
 * sets the full-rebind bit and calls v() on the include. z sets bit 0x1 for field 0 with category
 * 0. t also asks the include for pending work. o clears the flags and calls the include's p() on
 * every pass.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;

import fi.eventbrokers.sporttipassimobile.R;

public final class MerchantPlaceholderBindingImpl extends MerchantPlaceholderBinding  {

    public static final q6.h_2.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new q6.h_2.d_2(6);
        sIncludes.a(
            1, new int[] {2},
            new int[] {R.layout.merchant_placeholder},
            new String[] {"merchant_placeholder"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merchant_placeholder_thumbnail_name, 3);
        sViewsWithIds.put(R.id.merchant_placeholder_banner_distance, 4);
        sViewsWithIds.put(R.id.merchant_placeholder_thumbnail_categories, 5);
    }

    /**
     * The constructor calls neither F nor v and the flags start at 0, so until v() runs t()
     * reflects only the include.
     */
    public MerchantPlaceholderBindingImpl(q6.d_2 bindingComponent, View root, View nameText, View distanceText, View categoriesText, ViewBindingBase placeholderBinding) {
        super(bindingComponent, root, nameText, distanceText, categoriesText, placeholderBinding);
    }

    // 0x1: included placeholder changed, 0x2: rebind everything
    public long mDirtyFlags = 0;

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        placeholderBinding.v();
        B();
    }

    @Override
    public final boolean z(Object o, int id, int category) {
        if (id == 0) {
            ViewBindingBase changed = (ViewBindingBase) o;
            if (category == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, so setting a variable never marks this binding
     * dirty.
     */
    @Override
    public final boolean H(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void o()  {
        // The flags are cleared without being read, because no step here depends on which bit was
        // set.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        placeholderBinding.p();
    }

}
