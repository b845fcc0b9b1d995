/*
 * Holds the three text views of a user info layout and the User item that a subclass binds into
 * them; setRootTag only forwards to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import domain.user.User;

public abstract class InfoItemBinding extends androidx.databinding.ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * Item last passed through setVariable; it stays null until then.
     */
    public User mItem;

    public InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView titleView, TextView subtitleView, TextView valueView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
