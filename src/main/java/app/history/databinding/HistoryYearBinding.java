/*
 * Abstract binding for a year row: the layout's HistoryYearAccordionView, plus the callback,
 * collapsed flag and year string that HistoryYearBindingImpl pushes into that view and hands back
 * when it is clicked.
 */
package app.history.databinding;

import android.view.View;


import app.history.epoxy.HistoryListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.history.view.HistoryYearAccordionView;
import fi.eventbrokers.sporttipassimobile.R;

public abstract class HistoryYearBinding extends ViewDataBinding {
  public final HistoryYearAccordionView accordionView;

  public HistoryListener callback;

  public Boolean collapsed;

  public String year;

  public HistoryYearBinding(DataBindingComponent applier, View root_,
      HistoryYearAccordionView accordionView) {
    super(applier, root_, 0);
    this.accordionView = accordionView;
  }

  public static HistoryYearBinding bind(View root_) {
    return (HistoryYearBinding) bind(null, root_, R.layout.epoxy_item_history_year);
  }
}
