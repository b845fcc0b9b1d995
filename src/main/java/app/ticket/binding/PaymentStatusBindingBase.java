/*
 * Abstract data-binding holder for a payment status row; it keeps the icon and status text views
 * plus the last paid value, which subclasses store in setPaid before they rebind the views.
 */
package app.ticket.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PaymentStatusBindingBase extends androidx.databinding.ViewDataBinding {


    public final ImageView icon;
    public final TextView statusText;
    public Boolean paid;

    public PaymentStatusBindingBase(View root, ImageView icon, TextView statusText, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.icon = icon;
        this.statusText = statusText;
    }

    public abstract void setPaid(Boolean paid);

}
