/*
 * Base for a row binding that shows one payment entry as a label with an icon. It holds the two
 * views and the current entry, and leaves setting the entry to a subclass.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import paymentdetails.PaymentEntry;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AmountRowBindingBase extends ViewDataBinding {

    public final TextView labelView;
    public final ImageView iconView;

    public PaymentEntry mAmountRow;
    public abstract void setAmountRow(PaymentEntry amountRow);

    public AmountRowBindingBase(View root, ImageView iconView, TextView labelView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.iconView = iconView;
    }
}
