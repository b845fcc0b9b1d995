/*
 * Declares the expandable item-code row binding. It holds code and label text views and a
 * ShowMoreView for the description. Its variables are the item code, a click handler and an expand
 * handler, which the implementation class applies through the rebind pass.
 */
package app.merchantinfo.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.bindings.MerchantInfoTextBinder.ItemClickListener;
import app.ui.bindings.MerchantInfoTextBinder.TextListener;

import funding.ItemCode;

import fi.velriria.mobile.merchantinfo.view.ShowMoreView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCodeExpandableBinding extends ViewDataBinding {

    public ItemClickListener clickHandler;
    public TextListener expandHandler;
    public ItemCode itemCode;
    public final TextView codeText;
    public final TextView labelText;
    public final ShowMoreView showMoreView;

    /**
     * The views arrive already located in the layout; the 0 passed to the superclass means no
     * observed fields.
     */
    public ItemCodeExpandableBinding(DataBindingComponent applier, View root, TextView codeText, TextView labelText, ShowMoreView showMoreView) {
        super(applier, root, 0);
        this.codeText = codeText;
        this.labelText = labelText;
        this.showMoreView = showMoreView;
    }

    public abstract void setClickHandler(ItemClickListener itemClickListener);

    public abstract void setExpandHandler(TextListener textListener);

    public abstract void setItemCode(ItemCode paymentData);
}
