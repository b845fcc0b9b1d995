/*
 * Abstract binding for an option row. It keeps the title, description, radio button and left and
 * right icons passed in at construction, for subclasses and callers to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class OptionRowBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final MaterialRadioButton radioButton;

    public final TextView descriptionView;

    public OptionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            TextView titleView, ImageView leftIcon, ImageView rightIcon,
            MaterialRadioButton radioButton, TextView descriptionView) {
        super(bindingComponent, root_, 0);
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.radioButton = radioButton;
        this.descriptionView = descriptionView;
    }

    /**
     * Delegates straight to the superclass and is declared public, so code outside subclasses can
     * tag the root.
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
