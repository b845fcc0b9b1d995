/*
 * Shows a year header in the accordion view and turns taps on it into onYearClicked calls.
 * setVariable sets callback 0x1, year 0x2 or collapsed 0x4 and requests a rebind. invalidateAll
 * sets 0x8, on which executeBindings also wires the click listener and the heading flag. Only year
 * and collapsed reach the view; the callback is read when a click arrives.
 */
package app.history.databinding;

import android.view.View;

import app.history.epoxy.HistoryListener;
import app.ui.click.ClickDelegate;
import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.history.view.HistoryYearAccordionView;
import fi.eventbrokers.sporttipassimobile.R;


public final class HistoryYearBindingImpl extends HistoryYearBinding implements ClickDelegate.ClickCallback {
  public long dirtyFlags = -1L;

  public final ClickDelegate mboundView1;

  public HistoryYearBindingImpl(DataBindingComponent applier, View root) {
    // mapBindings finds one view, the accordion at slot 0, which is also the root.
    super(applier, root, (HistoryYearAccordionView) mapBindings(applier, root, 1, null, null)[0]);
    accordionView.setTag(null);
    setRootTag(root);
    mboundView1 = new ClickDelegate(this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    if (20 == field) {
      callback = (HistoryListener) what;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(20);
      requestRebind();
      return true;
    }
    // Id 96 carries the year here; HistoryMonthBindingImpl uses the same id for monthKey.
    if (96 == field) {
      year = (String) what;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(96);
      requestRebind();
      return true;
    }
    if (21 == field) {
      collapsed = (Boolean) what;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(21);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void onIndexSelected(int sourceId) {
    HistoryListener callback = this.callback;
    String year = this.year;
    if (callback != null) {
      callback.onYearClicked(year);
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    String mYear;
    Boolean mCollapsed;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    mYear = year;
    mCollapsed = collapsed;
    // 0xa means year (0x2) or refresh (0x8), and 0xc means collapsed (0x4) or refresh. For
    // example, setVariable(21, true) sets 0x4, so only setCollapsed(true) runs.
    long action0 = dirtyFlags & 0xaL;
    long action1 = dirtyFlags & 0xcL;
    boolean action1_1 = false;
    if (action1 != 0) {
      // A null collapsed flag unboxes to false.
      action1_1 = safeUnbox(mCollapsed);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      HistoryYearAccordionView accordionView = this.accordionView;
      // Marks the view as an accessibility heading
      ViewCompat.setAccessibilityHeading(accordionView, true);
      this.accordionView.setOnClickListener(this.mboundView1);
    }
    if (action1 != 0) {
      this.accordionView.setCollapsed(action1_1);
    }
    if (action0 != 0) {
      this.accordionView.setYear(mYear);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 alone selects every branch of executeBindings, including the one-time click and
      // heading setup.
      dirtyFlags = 0x8L;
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
