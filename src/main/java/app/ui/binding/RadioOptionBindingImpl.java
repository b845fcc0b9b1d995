package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Dirty bits: 0x1 checked, 0x2 text, 0x4 click listener, 0x8 full rebind.
 */
public final class RadioOptionBindingImpl extends RadioOptionBinding {

    public RadioOptionBindingImpl(q6.d_2 root, View root_) {
        // Single-root binding whose one bound view, the radio button, is at index 0.
        this(root, root_, q6.h_2.x(root, root_, 1, null, null));
    }

    private RadioOptionBindingImpl(q6.d_2 root, View root_, Object[] bindings) {
        super(root, root_, 0);
        this.radioButton = (RadioButton) bindings[0];
        this.radioButton.setTag(null);
        F(root_);
        v();
    }

    @Override
    public final void v() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        B();
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean H(int variableId, Object variable)  {
        boolean variableSet = true;
        // Values are stored here directly rather than through setters. Unknown ids return false
        // and change nothing.
        if (40 == variableId) {
            this.checked = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            j(40);
            B();
        }
        else if (49 == variableId) {
            this.text = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            j(49);
            B();
        }
        else if (53 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            j(53);
            B();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean z(Object binding, int fieldId, int state) {
        return false;
    }
    @Override
    public final void o() {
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

        // checked sets both the checked state and the text colour: labelsLightPrimary when
        // checked, labelsLightPrimaryAlpha70 otherwise.
        if ((dirtyFlags & 0x9L) != 0) {
            checkedSafeUnboxChecked = q6.h_2.D(checked);
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedSafeUnboxChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The colour is resolved only when 0x1 or 0x8 is set. On other passes it stays 0,
                // but it is not applied then either.
                radioButtonColor = q6.h_2.r(radioButton, checkedSafeUnboxChecked ? R.color.labelsLightPrimary : R.color.labelsLightPrimaryAlpha70);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.radioButton.setChecked(checkedSafeUnboxChecked);
            this.radioButton.setTextColor(radioButtonColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.radioButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.radioButton.setText(text);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final RadioButton radioButton;

}
