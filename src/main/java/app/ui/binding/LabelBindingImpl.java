/*
 * Binds one key's label and forward-focus target to its TextView. setNextFocusId sets bit 1,
 * setLabelText sets bit 2 and invalidateAll sets bit 4. executeBindings applies each value only
 * when its own bit or the full-refresh bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelBindingImpl extends LabelBinding {

    public long mDirtyFlags;

    public LabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, labelView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (50 == variableId) {
            // Id 50 carries the focus target and id 85 the label; a null Integer passed for id 50
            // throws when it is unboxed.
            setNextFocusId((Integer) variable);
            return true;
        } else if (85 == variableId) {
            setLabelText((String) variable);
            return true;
        } else {
            return false;
        }

    }


    @Override
    public final void setNextFocusId(int nextFocusId) {
        this.nextFocusId = nextFocusId;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }


    @Override
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter called during the pass
            // schedule a fresh one.
            mDirtyFlags = 0;
        }
        int m_nextFocusId = this.nextFocusId;
        String m_labelText = this.labelText;


        // Mask 6 means a label change or a full refresh; the label text also becomes the view's
        // content description.
        if ((dirtyFlags & 0x6) != 0) {

            if (android.os.Build.VERSION.SDK_INT >= 4) {
                labelView.setContentDescription(m_labelText);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, m_labelText);
        }
        // Mask 5 means a focus change or a full refresh; for example, a pass after setLabelText
        // alone (bits equal to 2) leaves focus untouched.
        if ((dirtyFlags & 0x5) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                labelView.setNextFocusForwardId(m_nextFocusId);
            }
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
            // The full-refresh bit replaces any pending setter bits, and both masks above include
            // it.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        return false;
    }

}
