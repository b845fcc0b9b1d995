package app.merchantinfo.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.bindings.MerchantInfoTextBinder.ItemClickListener;
import app.ui.bindings.MerchantInfoTextBinder.TextListener;

import db.amount.PrimaryApplier;

import fi.velriria.mobile.merchantinfo.view.ShowMoreView;

import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Expandable item code row: code text, label, and a show-more view for the item's longer text,
 * with its own click and expand handlers.
 */
public abstract class ItemCodeExpandableBinding extends h_2 {

    public ItemClickListener clickHandler;
    public TextListener expandHandler;
    public PrimaryApplier itemCode;
    public final TextView codeText;
    public final TextView labelText;
    public final ShowMoreView showMoreView;

    public ItemCodeExpandableBinding(d_2 applier, View root, TextView codeText, TextView labelText, ShowMoreView showMoreView) {
        super(applier, root, 0);
        this.codeText = codeText;
        this.labelText = labelText;
        this.showMoreView = showMoreView;
    }

    public abstract void setClickHandler(ItemClickListener itemClickListener);

    public abstract void setExpandHandler(TextListener textListener);

    public abstract void setItemCode(PrimaryApplier paymentData);
}
