package app.history.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.history.epoxy.HistoryListener;

import databinding.Applier;
import databinding.BindingHolder;
import databinding.flow.ComponentHolder;

import fi.velriria.mobile.history.view.HistoryYearAccordionView;
import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding for a year accordion row. year is the click argument, and collapsed drives the view's
 * collapsed state.
 */
public abstract class HistoryYearBinding extends ComponentHolder {
  public final HistoryYearAccordionView accordionView;

  public HistoryListener callback;

  public Boolean collapsed;

  public String year;

  public HistoryYearBinding(Applier applier, View root_,
      HistoryYearAccordionView accordionView) {
    super(applier, root_, 0);
    this.accordionView = accordionView;
  }

  /**
   * Binds a view already inflated from the year layout, looked up by that layout id.
   */
  public static HistoryYearBinding bind(View root_) {
    DataBinderMapperImpl mapper = BindingHolder.mapper;
    return (HistoryYearBinding) ComponentHolder.bindLayout(null, root_, R.layout.epoxy_item_history_year);
  }
}
