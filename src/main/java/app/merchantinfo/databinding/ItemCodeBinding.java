package app.merchantinfo.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.bindings.MerchantInfoTextBinder.ItemClickListener;

import db.amount.PrimaryApplier;

import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * One item code row: the item supplies the title and subtitle, and the click handler receives the
 * item on tap.
 */
public abstract class ItemCodeBinding extends h_2 {

    public ItemClickListener clickHandler;
    public PrimaryApplier itemCode;
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemCodeBinding(d_2 applier, View root, TextView titleText, TextView subtitleText) {
        super(applier, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickHandler(ItemClickListener itemClickListener);

    public abstract void setItemCode(PrimaryApplier paymentData);
}
