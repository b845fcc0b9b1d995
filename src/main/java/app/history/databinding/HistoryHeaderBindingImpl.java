/*
 * Pushes the header's listener and benefit-type data into its BenefitTypesView. setVariable stores
 * a value, sets a dirty bit (callback 0x1, benefitTypes 0x2) and requests a rebind.
 * executeBindings later takes and clears all bits under the lock and updates only the view
 * properties whose bits are set, while invalidateAll sets 0x4 as the full-refresh bit that selects
 * every update.
 */
package app.history.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.history.epoxy.HistoryListener;
import app.view.support.BenefitTypesData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.common.view.BenefitTypesView;

public final class HistoryHeaderBindingImpl extends HistoryHeaderBinding {
  /**
   * Bit set of pending changes; the constructor's invalidateAll replaces the initial -1 with just
   * 0x4, so the first pass applies everything through that bit.
   */
  public long dirtyFlags = -1L;

  public final BenefitTypesView vBenefitTypes;

  public HistoryHeaderBindingImpl(DataBindingComponent applier, View root) {
    // mapBindings scans the root for 2 views: slot 0 is the root ConstraintLayout and slot 1 the
    // BenefitTypesView.
    this(applier, root, mapBindings(applier, root, 2, null, null));
  }

  private HistoryHeaderBindingImpl(DataBindingComponent applier, View root, Object[] _bindings) {
    super(applier, root, 0);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    vBenefitTypes = (BenefitTypesView) _bindings[1];
    vBenefitTypes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    // Ids 20 and 11 are the variable ids shared with notifyPropertyChanged; any other id returns
    // false so the caller knows this layout has no such variable.
    if (20 == field) {
      callback = (HistoryListener) what;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(20);
      requestRebind();
      return true;
    }
    if (11 == field) {
      benefitTypes = (BenefitTypesData) what;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    HistoryListener mCallback;
    BenefitTypesData mBenefitTypes;
    synchronized(this) {
      // Copy-and-clear under the lock, so a setVariable racing with this pass sets a fresh bit and
      // triggers another rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    mCallback = callback;
    mBenefitTypes = benefitTypes;
    // 0x6 means benefitTypes (0x2) or full refresh (0x4), and 0x5 means callback (0x1) or 0x4. For
    // example, after setVariable(11, data) only 0x2 is set, so setData runs and setCallback is
    // skipped.
    long action1 = dirtyFlags & 0x6L;
    long action0 = dirtyFlags & 0x5L;
    if (action0 != 0) {
      this.vBenefitTypes.setCallback(mCallback);
    }
    if (action1 != 0) {
      this.vBenefitTypes.setData(mBenefitTypes);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 on its own already selects both updates in executeBindings.
      dirtyFlags = 0x4L;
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
    // With no observed local fields there is nothing to react to, so this always reports no
    // change.
    return false;
  }
}
