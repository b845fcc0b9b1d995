/*
 * Abstract binding for the month cell layout, history_month_accordion_view. It holds the layout's
 * five child views and the showActiveIndicator and month variables. inflate creates an instance
 * through DataBindingUtil, and HistoryMonthCellBindingImpl supplies the setters and the view
 * updates.
 */
package app.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.history.epoxy.HistoryMonth;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import fi.eventbrokers.sporttipassimobile.R;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryMonthCellBinding extends ViewDataBinding {
  /**
   * Zero observed local fields, matching the 0 passed to the superclass constructor; only the
   * setters trigger rebinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView activeIndicatorView;

  public final TextView titleText;

  public final ImageView progressView;

  public final TextView countText;

  public final ImageView chevronView;

  public Boolean showActiveIndicator;

  public HistoryMonth month;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public HistoryMonthCellBinding(DataBindingComponent applier, View root, ImageView activeIndicatorView,
      TextView titleText, ImageView progressView, TextView countText, ImageView chevronView) {
    super(applier, root, 0);
    this.activeIndicatorView = activeIndicatorView;
    this.titleText = titleText;
    this.progressView = progressView;
    this.countText = countText;
    this.chevronView = chevronView;
  }

  /**
   * Left abstract so the implementation can mark its own dirty bit; HistoryMonthCellBindingImpl
   * uses 0x2 for month and 0x1 for the indicator.
   */
  public abstract void setMonth(HistoryMonth month);

  public abstract void setShowActiveIndicator(Boolean showActiveIndicator);

  /**
   * Inflates history_month_accordion_view into root (attached when attachToRoot) and binds it through the app's
   * data-binding registry.
   */
  public static HistoryMonthCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.history_month_accordion_view, root, attachToRoot);
  }
}
