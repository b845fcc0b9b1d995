package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ui.VisibilityBindingsKt;
import domain.user.User;
import fi.eventbrokers.sporttipassimobile.R;

public final class InfoItemBindingImpl extends InfoItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconUser, 4);
        sViewsWithIds.put(R.id.textYourInfo, 5);
    }

    public long mDirtyFlags;

    /**
     * Only variable id 90 is taken. The value must be a User or null, or the cast throws
     * ClassCastException.
     */
    @Override
    public final boolean H(int variableId, Object variable) {
        if (90 == variableId) {
            this.mItem = (User) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            j(90);
            B();
            return true;
        } else {
            return false;
        }
    }

    public InfoItemBindingImpl(q6.d_2 bindingComponent, View root,
                               TextView titleView, TextView subtitleView, TextView valueView) {
        super(bindingComponent, root, titleView, subtitleView, valueView);
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User item = this.mItem;
        String valueDescription = null;
        String valueTitle = null;
        String valueValue = null;
        String valueDescriptionTitle = null;

        // Bit 0x1 is the item and bit 0x2 is the initial pass from v(). Mask 0x3 rebinds on either
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four strings null, so every view is given null text.
            if (item != null) {
                valueDescription = item.title;
                valueTitle = item.description;
                valueValue = item.subtitle;
                valueDescriptionTitle = item.value;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            r6.c.a(this.titleView, valueDescription);
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.titleView, valueDescription);
            r6.c.a(this.subtitleView, valueValue);
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.subtitleView, valueValue);
            r6.c.a(this.valueView, valueDescriptionTitle);
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.valueView, valueTitle);
        }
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

    /**
     * This overwrites any pending item bit with the initial-pass bit. o() still rebinds, because
     * both bits fall in mask 0x3.
     */
    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        B();
    }

    @Override
    public final boolean z(Object observableField, int fieldId, int state) {
        return false;
    }

}
