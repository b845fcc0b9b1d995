/*
 * Forwards checked-state changes to a CheckedHandler and ignores which button changed.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ViewDataBinding delegate;

    public CheckedChangeListener(CheckedHandler checkedHandler) {
        // The handler must also be a ViewDataBinding, because it is cast here and cast back to
        // CheckedHandler in onCheckedChanged. Any other handler throws ClassCastException.
        this.delegate = (ViewDataBinding) checkedHandler;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ((CheckedHandler) this.delegate).onChecked(z);
    }

    public interface CheckedHandler {
        void onChecked(boolean z);
    }
}
