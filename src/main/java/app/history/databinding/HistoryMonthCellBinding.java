package app.history.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.history.epoxy.HistoryMonth;

import databinding.Applier;
import databinding.flow.ComponentHolder;

/**
 * Abstract binding for a month cell with five child views. Variables are set through the typed
 * setters so that each change marks its dirty bit, and a local field count of 0 means nothing is
 * observed.
 */
public abstract class HistoryMonthCellBinding extends ComponentHolder {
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

  public HistoryMonthCellBinding(Applier applier, View root, ImageView activeIndicatorView,
      TextView titleText, ImageView progressView, TextView countText, ImageView chevronView) {
    super(applier, root, 0);
    this.activeIndicatorView = activeIndicatorView;
    this.titleText = titleText;
    this.progressView = progressView;
    this.countText = countText;
    this.chevronView = chevronView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setMonth(HistoryMonth month);

  public abstract void setShowActiveIndicator(Boolean showActiveIndicator);
}
