/*
 * Abstract binding that holds an edit text and its frame layout container. A static inflate builds
 * the binding from the price_tag layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class EditTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID;
    static {
        NO_ID = 0;
    }

    public final EditText editText;

    public final FrameLayout container;

    public EditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            EditText editText, FrameLayout container) {
        super(bindingComponent, root_, 0);
        this.editText = editText;
        this.container = container;
    }

    /**
     * When attachToRoot is true the inflated views are added to root. root may be null only when
     * attachToRoot is false.
     */
    public static EditTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, fi.eventbrokers.sporttipassimobile.R.layout.price_tag, root, attachToRoot);
    }
}
