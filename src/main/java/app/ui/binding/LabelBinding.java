/*
 * Declares one keypad key: a single TextView, plus the focus target and label text that the
 * subclass's setters store and bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelView;

    /**
     * Both values are written by the setters and read on the next rebind.
     */
    public int nextFocusId;
    public String labelText;

    public LabelBinding(androidx.databinding.DataBindingComponent component, View root, TextView labelView) {
        super(component, root, 0);
        this.labelView = labelView;
    }

    public abstract void setNextFocusId(int nextFocusId);

    public abstract void setLabelText(String labelText);

}
