/*
 * Declares the title, icon frame, icon and badge views of a card layout, and the ErrorMessage
 * model that a subclass copies into them when setModel is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import errors.ErrorMessage;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout iconFrame;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView badgeView;
    /**
     * Model stored by the subclass's setModel; null until one is set.
     */
    public ErrorMessage mModel;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView titleView, FrameLayout iconFrame, ImageView iconView, TextView badgeView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.iconFrame = iconFrame;
        this.iconView = iconView;
        this.badgeView = badgeView;

    }

    public abstract void setModel(ErrorMessage state);

}
