/*
 * Drives the month row's accordion view from the month model and the active-indicator flag, and
 * turns clicks into onMonthClicked calls. setVariable records which variable changed as a dirty
 * bit (monthKey 0x1, showActiveIndicator 0x2, callback 0x4, month 0x8) and requests a rebind.
 * executeBindings consumes the bits; 0x10 marks a full refresh that also attaches the click
 * listener and the heading flag. The ClickDelegate forwards clicks to onIndexSelected, which reads
 * the callback, key and month at click time, so monthKey and callback need no view update.
 */
package app.history.databinding;

import android.view.View;

import app.history.epoxy.HistoryListener;
import app.history.epoxy.HistoryMonth;
import ui.SelectionBindings;
import app.ui.click.ClickDelegate;
import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.history.view.HistoryMonthAccordionView;
import fi.eventbrokers.sporttipassimobile.R;


public final class HistoryMonthBindingImpl extends HistoryMonthBinding implements ClickDelegate.ClickCallback {
  public long dirtyFlags = -1L;

  public final ClickDelegate mboundView1;

  public HistoryMonthBindingImpl(DataBindingComponent applier, View root) {
    // mapBindings finds one view, the accordion at slot 0, which is also the root.
    super(applier, root, (HistoryMonthAccordionView) mapBindings(applier, root, 1, null, null)[0]);
    accordionView.setTag(null);
    setRootTag(root);
    // One delegate per binding; executeBindings installs it as the click listener on the first
    // full refresh.
    mboundView1 = new ClickDelegate(this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    if (96 == field) {
      monthKey = (String) what;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(96);
      requestRebind();
      return true;
    }
    if (73 == field) {
      showActiveIndicator = (Boolean) what;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(73);
      requestRebind();
      return true;
    }
    if (20 == field) {
      callback = (HistoryListener) what;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(20);
      requestRebind();
      return true;
    }
    if (48 == field) {
      month = (HistoryMonth) what;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(48);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void onIndexSelected(int sourceId) {
    HistoryListener callback = this.callback;
    String monthKey = this.monthKey;
    HistoryMonth month = this.month;
    if (callback != null) {
      callback.onMonthClicked(monthKey, month);
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    Boolean mShowActiveIndicator;
    HistoryMonth mMonth;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    mShowActiveIndicator = showActiveIndicator;
    mMonth = month;
    // 0x12 means showActiveIndicator (0x2) or refresh (0x10), and 0x18 means month (0x8) or
    // refresh. Changing only monthKey (0x1) or callback (0x4) skips every view update.
    long action1 = dirtyFlags & 0x12L;
    long action3 = dirtyFlags & 0x18L;
    boolean action2 = false;
    int action1_1 = 0;
    boolean action4 = false;
    if (action1 != 0) {
      // safeUnbox turns a null flag into false.
      action2 = safeUnbox(mShowActiveIndicator);
    }
    if (action3 != 0) {
      // The flag given to applySelection is the negation of month.opened; a null month counts as
      // not opened, so the flag is true.
      action4 = !(mMonth != null ? mMonth.opened : false);
      action1_1 = R.dimen.margin_small;
    }
    // Only on a full refresh: wires the click delegate and marks the accordion as an accessibility
    // heading.
    if ((dirtyFlags & 0x10L) != 0) {
      this.accordionView.setOnClickListener(this.mboundView1);
      HistoryMonthAccordionView accordionView = this.accordionView;
      // Marks the view as an accessibility heading
      ViewCompat.setAccessibilityHeading(accordionView, true);
    }
    if (action3 != 0) {
      this.accordionView.setMonth(mMonth);
      SelectionBindings.applySelection((View)this.accordionView, action1_1, action4);
    }
    if (action1 != 0) {
      this.accordionView.setShouldShowActiveIndicator(action2);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 alone selects every branch of executeBindings.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object what, int i) {
    return false;
  }
}
