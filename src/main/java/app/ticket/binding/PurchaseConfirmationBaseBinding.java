/*
 * Abstract data binding that keeps one final reference per view of a purchase confirmation layout,
 * plus a mutable view model field that this class never assigns itself.
 */
package app.ticket.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ReceiptViewModel;

public abstract class PurchaseConfirmationBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public ReceiptViewModel viewModel;
    public final ImageView statusImage;
    public final TextView receiptButton;
    public final TextView closeButton;
    public final TextView titleView;
    public final RecyclerView listView;
    public final ImageView iconImage;
    public final View contentView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView typeView;
    public final TextView statusView;
    public final TextView detailView;

    public abstract void setViewModel(ReceiptViewModel receiptViewModel);

    /**
     * Stores each view argument in the field at the same position, so callers must pass views in
     * exactly this order; the zero given to the super constructor means this level registers no
     * observable local fields for change tracking.
     */
    public PurchaseConfirmationBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, ImageView imageView2, View view2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, view, 0);
        this.statusImage = imageView;
        this.receiptButton = textView;
        this.closeButton = textView2;
        this.titleView = textView3;
        this.listView = recyclerView;
        this.iconImage = imageView2;
        this.contentView = view2;
        this.amountView = textView4;
        this.dateView = textView5;
        this.typeView = textView6;
        this.statusView = textView7;
        this.detailView = textView8;
    }
}
