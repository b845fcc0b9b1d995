/*
 * Shows a User's full name, email and prefixed phone number in three text views. setVariable
 * stores the user under id 90 and sets bit 1, and invalidateAll sets bit 2. executeBindings takes
 * and clears the bits, builds the strings, and gives each view its text and a visibility call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ui.VisibilityBindingsKt;
import domain.user.User;
import fi.eventbrokers.sporttipassimobile.R;

public final class InfoItemBindingImpl extends InfoItemBinding {

    /**
     * Maps the iconUser and textYourInfo view ids to slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconUser, 4);
        sViewsWithIds.put(R.id.textYourInfo, 5);
    }

    /**
     * Starts at zero, so nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the item unchanged.
        if (90 == variableId) {
            this.mItem = (User) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(90);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    public InfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               TextView titleView, TextView subtitleView, TextView valueView) {
        super(bindingComponent, root, titleView, subtitleView, valueView);
    }

    @Override
    public final void executeBindings() {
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

        // Mask 3 covers both a new item and a full refresh; with a null item all four strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // Joins the names with one space; for example, first name A and last name B give
                // "A B".
                valueDescription = item.getFirstName() + " " + item.getLastName();
                valueTitle = item.getPhoneNumber();
                valueValue = item.getEmail();
                // Joins prefix and number with a space; for example, 44 and 123 give "44 123".
                valueDescriptionTitle = item.getPhoneNumberPrefix() + " " + item.getPhoneNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, valueDescription);
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.titleView, valueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, valueValue);
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.subtitleView, valueValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueDescriptionTitle);
            // This view's visibility follows the bare phone number, not the prefixed text it
            // shows.
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.valueView, valueTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        return false;
    }

}
