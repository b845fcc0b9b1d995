/*
 * Holds the three views of an action button layout (a button, an icon and a label) as final fields
 * that a subclass fills in through the constructor; the layout declares no bindable variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActionButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final ImageView actionIcon;
    public final TextView actionLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Button button, ImageView imageView, TextView textView) {
        // Passes zero local observable fields, so no field-change tracking is set up for this
        // layout.
        super(bindingComponent, view, 0);
        this.actionButton = button;
        this.actionIcon = imageView;
        this.actionLabel = textView;
    }
}
