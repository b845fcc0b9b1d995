/*
 * Binds the year row's text and chevron image from two variables. Its setters store the value, set
 * a dirty bit under the lock, notify property listeners and then request a rebind. executeBindings
 * reads and clears the bits and redraws only the affected views.
 */
package app.history.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import fi.eventbrokers.sporttipassimobile.R;
import resources.DrawableHelper;

/**
 * Binding of history_year_accordion_view (the year row's card content): the year and the chevron,
 * down while the year is collapsed. Dirty bits: 0x1 collapsed, 0x2 year, 0x4 all.
 */
public final class HistoryYearChevronBindingImpl extends HistoryYearChevronBinding {
  public long dirtyFlags = -1L;

  public final TextView yearText;

  public HistoryYearChevronBindingImpl(DataBindingComponent applier, View[] roots) {
    this(applier, roots, mapBindings(applier, roots, 3, null, null));
  }

  /**
   * The layout has several roots; roots[0] becomes the binding's root. mapBindings fills three
   * slots: slot 0 is a view that only has its tag cleared here, slot 1 is the chevron, and slot 2
   * is the year text.
   */
  private HistoryYearChevronBindingImpl(DataBindingComponent applier, View[] roots, Object[] binds) {
    super(applier, roots[0], (ImageView) binds[1]);
    yearText = (TextView) binds[2];
    ((View) binds[0]).setTag(null);
    chevronView.setTag(null);
    yearText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    if (21 == field) {
      setCollapsed((Boolean) what);
      return true;
    }
    if (96 == field) {
      setYear((String) what);
      return true;
    }
    return false;
  }

  @Override
  public final void setCollapsed(Boolean collapsed) {
    this.collapsed = collapsed;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void setYear(String year) {
    this.year = year;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(96);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Mask 0x5 is the collapsed bit plus the all bit. A true collapsed picks ic_chevron_down,
    // while false or null picks ic_chevron_up.
    if ((dirtyFlags & 0x5L) != 0) {
      chevronView.setImageDrawable(DrawableHelper.getDrawable(
          safeUnbox(collapsed) ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_up, chevronView.getContext()));
    }
    // Mask 0x6 is the year bit plus the all bit; a null year clears the text.
    if ((dirtyFlags & 0x6L) != 0) {
      yearText.setText(year);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object what, int i) {
    return false;
  }
}
