/*
 * Concrete binding for the action button layout: it finds its three views with mapBindings, and
 * because the layout has no variables, each rebind only clears the dirty flags without touching
 * any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionButtonBindingImpl extends ActionButtonBinding {

    public long mDirtyFlags = -1L;

    public ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] rootViews) {
        // mapBindings fills a three-slot array from the root views; slot 0 holds the icon, slot 1
        // the label and slot 2 the button, matching the casts in the private constructor.
        this(bindingComponent, rootViews, mapBindings(bindingComponent, rootViews, 3, null, null));
    }

    private ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] rootViews, Object[] bindings) {
        super(bindingComponent, rootViews[0], (Button) bindings[2], (ImageView) bindings[0], (TextView) bindings[1]);
        // Clears the tags mapBindings used to find each view, before setRootTag marks the root as
        // belonging to this binding.
        this.actionButton.setTag(null);
        this.actionIcon.setTag(null);
        this.actionLabel.setTag(null);
        setRootTag(rootViews);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        return false;
    }

}
