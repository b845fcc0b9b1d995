/*
 * Abstract binding for a single text view. It declares the text, tint, icon and click listener
 * that a subclass applies to that view. The view is fixed at construction, and the four values
 * start null.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public final TextView textView;

    public CharSequence text;

    /**
     * Colour int; null makes the subclass fall back to a colour resource.
     */
    public Integer tint;

    public Drawable icon;

    public View.OnClickListener clickListener;

    public DrawableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            TextView textView) {
        super(bindingComponent, root_, 0);
        this.textView = textView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setText(CharSequence text);

    public abstract void setTint(Integer tint);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
