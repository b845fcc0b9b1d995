/*
 * Declares the item-code row binding: a title and a subtitle text view, plus two variables, the
 * item code to show and the listener that receives it on click.
 */
package app.merchantinfo.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.bindings.MerchantInfoTextBinder.ItemClickListener;

import funding.ItemCode;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCodeBinding extends ViewDataBinding {

    public ItemClickListener clickHandler;
    public ItemCode itemCode;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Each view arrives already located in the layout; the 0 passed on means this binding observes
     * no fields.
     */
    public ItemCodeBinding(DataBindingComponent applier, View root, TextView titleText, TextView subtitleText) {
        super(applier, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickHandler(ItemClickListener itemClickListener);

    public abstract void setItemCode(ItemCode paymentData);
}
