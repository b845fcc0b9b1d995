/*
 * Base for the error snack binding: holds its action button, message and title texts, the
 * container frame, and the click listener that ErrorSnackBindingImpl puts on the action button.
 * Unlike the other bases here, it declares no static bind method.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ErrorSnackBinding extends q6.h_2 {

    public final Button actionButton;
    public final TextView messageText;
    public final FrameLayout container;
    public final TextView titleText;
    public View.OnClickListener mClickListener;

    public ErrorSnackBinding(q6.d_2 bindingComponent, View root, Button actionButton, TextView messageText, FrameLayout container, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.container = container;
        this.titleText = titleText;
    }

}
