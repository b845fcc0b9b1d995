/*
 * Abstract binding for a purchase row in the history list. It holds the leading and trailing
 * icons, the title and amount texts, and the isLast, payment, activePayment, callback and depth
 * variables. HistoryPurchaseBindingImpl turns these into the background, icon depth, price title
 * and click handling.
 */
package app.history.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.history.epoxy.HistoryListener;
import app.payment.model2.Payment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class HistoryPurchaseBinding extends ViewDataBinding {
  public final ImageView leadingIconView;

  public final ImageView trailingIconView;

  public final TextView titleText;

  public final TextView amountText;

  public Boolean isLast;

  public Payment payment;

  public Boolean activePayment;

  public HistoryListener callback;

  /**
   * A primitive int, so it starts at 0 and an unset depth renders the same as depth 0.
   */
  public int depth;

  public HistoryPurchaseBinding(View root_, ImageView leadingIconView,
      ImageView trailingIconView, TextView titleText, TextView amountText, DataBindingComponent applier) {
    // applier comes last in this constructor's parameters but goes first to the superclass, along
    // with 0 observed fields.
    super(applier, root_, 0);
    this.leadingIconView = leadingIconView;
    this.trailingIconView = trailingIconView;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public static HistoryPurchaseBinding bind(View root_) {
    return (HistoryPurchaseBinding) bind(null, root_, R.layout.epoxy_item_history_purchase);
  }
}
