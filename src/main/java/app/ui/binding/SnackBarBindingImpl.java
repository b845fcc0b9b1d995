/*
 * Concrete banner binding that finds its views with mapBindings and, having no variables, only
 * clears its dirty flags when rebinding. invalidateAll sets one bit and requests a rebind.
 * hasPendingBindings reports that bit until executeBindings resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import fi.eventbrokers.sporttipassimobile.R;

public final class SnackBarBindingImpl extends SnackBarBinding {

    /**
     * The snackIcon id is mapped to slot 3, and mapBindings below is given four slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.snackIcon, 3);
    }

    /**
     * The -1 start lasts only until the constructor's invalidateAll() call, which overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value ignored.
        return true;
    }

    public SnackBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] rootViews) {
        // Slot 0 holds the container, slot 1 the icon and slot 2 the message, matching the casts
        // in the private constructor.
        this(bindingComponent, rootViews, mapBindings(bindingComponent, rootViews, 4, null, sViewsWithIds));
    }

    private SnackBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] rootViews, Object[] bindings) {
        super(bindingComponent, rootViews[0], (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0]);
        ImageView snackIconView = (ImageView) bindings[3];
        // Clears the tags mapBindings read, before the root is tagged as belonging to this
        // binding.
        this.snackIcon.setTag(null);
        this.snackMessage.setTag(null);
        this.snackContainer.setTag(null);
        setRootTag(rootViews);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the bits is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check runs inside the lock, so it sees the latest value written by invalidateAll or
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        return false;
    }

}
