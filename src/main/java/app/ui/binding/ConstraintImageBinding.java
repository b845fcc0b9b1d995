/*
 * Exposes the layout's constraint layout and image view as fields for callers; it tracks no
 * observable fields, so the base gets a count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout popup_view: its image and its constraint layout. No variables. */
public abstract class ConstraintImageBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout constraintLayout, ImageView imageView) {
        // The 0 matches the lack of variables.
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
    }
}
