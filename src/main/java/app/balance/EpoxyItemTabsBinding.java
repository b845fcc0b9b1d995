/*
 * Binds a tab row. Of the four variables setVariable accepts, selectedTab sets dirty bit 1 and
 * tabSelectedListener sets bit 2, and invalidateAll sets bit 4, which masks 5 and 6 both include.
 * On a rebind, the tab at selectedTab is selected unless it already is. The selection listeners
 * are then cleared and the given callback is attached again, so this binding leaves at most one
 * callback registered.
 */
package app.balance;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.ui.TabSelectionListener;
import fi.velriria.mobile.common.view.BoldedTabLayout;

/**
 * Binding of layout epoxy_item_tabs (TabsEpoxyModel): its root is the tab row (balances, benefit
 * information). Variables: balance (9), dividerVisible (30), selectedTab (70) selects its tab,
 * tabSelectedListener (84) is told the index of a tab the user selects.
 */
public class EpoxyItemTabsBinding extends ViewDataBinding {
  public final BoldedTabLayout tabLayout;
  public Object balance;
  public Boolean dividerVisible;
  public Integer selectedTab;
  public TabSelectionListener.TabIndexCallback tabSelectedListener;
  public long dirtyFlags;

  public EpoxyItemTabsBinding(DataBindingComponent component, View view) {
    super(component, view, 0);
    this.tabLayout = (BoldedTabLayout) mapBindings(component, view, 1, null, null)[0];
    this.dirtyFlags = -1L;
    this.tabLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (9 == variableId) {
      balance = variable;
    } else if (30 == variableId) {
      dividerVisible = (Boolean) variable;
    } else if (70 == variableId) {
      selectedTab = (Integer) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
    } else if (84 == variableId) {
      tabSelectedListener = (TabSelectionListener.TabIndexCallback) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
    } else {
      return false;
    }
    notifyPropertyChanged(variableId);
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // A null selectedTab skips selection. getTabAt returns null for an index outside the tabs,
    // such as 5 when fewer tabs exist, so no tab changes.
    if ((flags & 5L) != 0 && selectedTab != null) {
      TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
      // Skipping an already selected tab keeps select() from reporting a reselection to the
      // listeners.
      if (tab != null && !tab.isSelected()) {
        tab.select();
      }
    }
    if ((flags & 6L) != 0) {
      // Clearing first keeps repeated rebinds from stacking listeners. It also removes any
      // listener added elsewhere, and a null callback leaves the row with none.
      tabLayout.clearOnTabSelectedListeners();
      if (tabSelectedListener != null) {
        TabSelectionListener.addTabSelectedListener(tabLayout, tabSelectedListener);
      }
    }
  }
}
