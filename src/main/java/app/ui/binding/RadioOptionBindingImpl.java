/*
 * Binds a checked state, label text and a click listener onto one radio button. setVariable stores
 * each value directly, sets its bit, notifies the property id and requests a rebind.
 * executeBindings takes and clears the flags, then updates the checked state with its text colour,
 * the listener and the text as their bits or the full-refresh bit 0x8 require.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import fi.eventbrokers.sporttipassimobile.R;

public final class RadioOptionBindingImpl extends RadioOptionBinding {

    public RadioOptionBindingImpl(androidx.databinding.DataBindingComponent root, View root_) {
        // One binding slot, holding the radio button.
        this(root, root_, mapBindings(root, root_, 1, null, null));
    }

    private RadioOptionBindingImpl(androidx.databinding.DataBindingComponent root, View root_, Object[] bindings) {
        super(root, root_, 0);
        // Assigned right after super, so the button exists before invalidateAll requests the first
        // pass.
        this.radioButton = (RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bits are checked 0x1, text 0x2 and listener 0x4. Unknown ids return false, and a value of
     * the wrong type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            this.checked = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
            requestRebind();
        }
        else if (49 == variableId) {
            this.text = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(49);
            requestRebind();
        }
        else if (53 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(53);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object binding, int state) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        int radioButtonColor = 0;
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean checkedSafeUnboxChecked = false;

        // A null checked value counts as unchecked. The colour follows the state: checked uses
        // labelsLightPrimary and unchecked uses labelsLightPrimaryAlpha70, so setting checked to
        // null gives an unchecked button in the second colour.
        if ((dirtyFlags & 0x9L) != 0) {
            checkedSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedSafeUnboxChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                radioButtonColor = androidx.databinding.ViewDataBinding.getColorFromResource(radioButton, checkedSafeUnboxChecked ? R.color.labelsLightPrimary : R.color.labelsLightPrimaryAlpha70);
        }
        // The checked state and its colour are written in the same step, so they always match.
        if ((dirtyFlags & 0x9L) != 0) {
            this.radioButton.setChecked(checkedSafeUnboxChecked);
            this.radioButton.setTextColor(radioButtonColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.radioButton.setOnClickListener(clickListener);
        }
        // Mask 0xa is text 0x2 plus full refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.radioButton.setText(text);
        }
    }

    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned in the constructor from slot 0 rather than passed to the superclass.
     */
    public final RadioButton radioButton;

}
