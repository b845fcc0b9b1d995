/*
 * Shows a folder title taken from a string resource id. setVariable(80) stores mTitleRes and sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings resolves the id through the root view's
 * context and writes the text to the single root TextView when mask 3 matches either bit. The
 * constructor maps one binding, clears the view's tag and calls invalidateAll, so the first pass
 * loads the title.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DiscoveryFolderTitleBindingImpl extends DiscoveryFolderTitleBinding {

    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView0;

    public DiscoveryFolderTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DiscoveryFolderTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer titleRes = mTitleRes;
        // Example: setVariable(80, id) leaves 0x1, and 1 & 3 is 1, so the string is looked up
        // again and set.
        long changed = dirtyFlags & 3;
        String title;
        if (changed != 0) {
            // safeUnbox reads a null mTitleRes as 0 instead of throwing a NullPointerException at
            // unboxing.
            int titleId = safeUnbox(titleRes);
            title = getRoot().getContext().getString(titleId);
        } else {
            title = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (80 == variableId) {
            this.mTitleRes = (java.lang.Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(80);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
