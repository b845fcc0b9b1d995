package app.history.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import app.history.epoxy.HistoryListener;
import payment.Payment;

import databinding.Applier;
import databinding.BindingHolder;
import databinding.flow.ComponentHolder;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding for one purchase row. depth sets the leading icon, isLast picks the background,
 * activePayment sets the amount color and the trailing icon, and payment supplies both texts and
 * the click argument.
 */
public abstract class HistoryPurchaseBinding extends ComponentHolder {
  public final ImageView leadingIconView;

  public final ImageView trailingIconView;

  public final TextView titleText;

  public final TextView amountText;

  public Boolean isLast;

  public Payment payment;

  public Boolean activePayment;

  public HistoryListener callback;

  public int depth;

  public HistoryPurchaseBinding(View root_, ImageView leadingIconView,
      ImageView trailingIconView, TextView titleText, TextView amountText, Applier applier) {
    super(applier, root_, 0);
    this.leadingIconView = leadingIconView;
    this.trailingIconView = trailingIconView;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  /**
   * Binds a view already inflated from the purchase layout, looked up by that layout id.
   */
  public static HistoryPurchaseBinding bind(View root_) {
    DataBinderMapperImpl mapper = BindingHolder.mapper;
    return (HistoryPurchaseBinding) ComponentHolder.bindLayout(null, root_, R.layout.epoxy_item_history_purchase);
  }
}
