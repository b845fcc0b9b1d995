package app.history.databinding;

import android.view.View;
import android.widget.ImageView;

import databinding.Applier;
import databinding.flow.ComponentHolder;

/**
 * Binding for a year chevron with a single image view. collapsed and year are set through the
 * abstract setters, and a local field count of 0 means nothing is observed.
 */
public abstract class HistoryYearChevronBinding extends ComponentHolder {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView chevronView;

  public Boolean collapsed;

  public String year;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public HistoryYearChevronBinding(Applier applier, View root_, ImageView chevronView) {
    super(applier, root_, 0);
    this.chevronView = chevronView;
  }

  public abstract void setCollapsed(Boolean collapsed);

  public abstract void setYear(String year);
}
