/*
 * Abstract binding for the year accordion layout, history_year_accordion_view, holding its chevron
 * image and the collapsed and year variables. Subclasses implement the two setters, and inflate
 * creates an instance through DataBindingUtil.
 */
package app.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import fi.eventbrokers.sporttipassimobile.R;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryYearChevronBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView chevronView;

  public Boolean collapsed;

  public String year;

  static {
    // Zero observed local fields, matching the 0 passed to the superclass; only the setters
    // trigger rebinding.
    LOCAL_FIELD_COUNT = 0;
  }

  public HistoryYearChevronBinding(DataBindingComponent applier, View root_, ImageView chevronView) {
    super(applier, root_, 0);
    this.chevronView = chevronView;
  }

  /**
   * Abstract so the layout implementation decides which dirty bit each variable sets and when the
   * chevron is redrawn.
   */
  public abstract void setCollapsed(Boolean collapsed);

  public abstract void setYear(String year);

  /**
   * Inflates history_year_accordion_view into root (attached when attachToRoot) and binds it through the app's
   * data-binding registry.
   */
  public static HistoryYearChevronBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.history_year_accordion_view, root, attachToRoot);
  }
}
