/*
 * Abstract data-binding holder for the day-header list item. It keeps the layout's amount and
 * title text views and the selected, dayCount and dayLabel variables, and bind casts the generic
 * binding found for a view of that layout.
 */
package app.history.databinding;

import android.view.View;
import android.widget.TextView;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public abstract class HistoryDayHeaderBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView titleText;

  public Boolean selected;

  public Integer dayCount;

  public String dayLabel;

  public HistoryDayHeaderBinding(DataBindingComponent applier, View root_, TextView amountText,
      TextView titleText) {
    // Passes 0 as the count of observed local fields, so the binding never rebinds on its own
    // because a field changed.
    super(applier, root_, 0);
    this.amountText = amountText;
    this.titleText = titleText;
  }

  public static HistoryDayHeaderBinding bind(View root_) {
    return (HistoryDayHeaderBinding) bind(null, root_, R.layout.epoxy_item_history_day_header);
  }
}
