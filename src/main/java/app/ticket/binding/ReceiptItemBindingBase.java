package app.ticket.binding;

import android.view.View;
import android.widget.TextView;

import rows.ReceiptRow;

/**
 * Binds one ReceiptRow to an amount text and a title text. receipt keeps the last row set, which
 * may be null.
 */
public abstract class ReceiptItemBindingBase extends androidx.databinding.ViewDataBinding {


    public final TextView amountText;

    public final TextView dateText;
    public ReceiptRow receipt;

    public ReceiptItemBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View root, TextView amountText, TextView dateText) {
        super(_bindingComponent, root, 0);
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setReceipt(ReceiptRow receipt);

}
