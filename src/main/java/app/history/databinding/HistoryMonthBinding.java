/*
 * Abstract binding for a month row in the history list: the layout's HistoryMonthAccordionView,
 * plus the listener, active-indicator flag, month key and HistoryMonth model that
 * HistoryMonthBindingImpl applies to that view and sends back when it is clicked.
 */
package app.history.databinding;

import android.view.View;


import app.history.epoxy.HistoryListener;
import app.history.epoxy.HistoryMonth;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.history.view.HistoryMonthAccordionView;
import fi.eventbrokers.sporttipassimobile.R;

public abstract class HistoryMonthBinding extends ViewDataBinding {
  public final HistoryMonthAccordionView accordionView;

  public HistoryListener callback;

  public Boolean showActiveIndicator;

  public String monthKey;

  public HistoryMonth month;

  public HistoryMonthBinding(DataBindingComponent applier, View root_,
      HistoryMonthAccordionView accordionView) {
    super(applier, root_, 0);
    this.accordionView = accordionView;
  }

  public static HistoryMonthBinding bind(View root_) {
    return (HistoryMonthBinding) bind(null, root_, R.layout.epoxy_item_history_month);
  }
}
