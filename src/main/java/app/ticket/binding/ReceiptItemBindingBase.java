package app.ticket.binding;

import android.view.View;
import android.widget.TextView;

import receipt.PaymentRow;

/**
 * Binds one PaymentRow to an amount text and a title text. receipt keeps the last row set, which
 * may be null.
 */
public abstract class ReceiptItemBindingBase extends q6.h_2 {


    public final TextView amountText;

    public final TextView dateText;
    public PaymentRow receipt;

    public ReceiptItemBindingBase(q6.d_2 _bindingComponent, View root, TextView amountText, TextView dateText) {
        super(_bindingComponent, root, 0);
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setReceipt(PaymentRow receipt);

}
