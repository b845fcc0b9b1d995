/*
 * Binds a row made of an ErrorView with one variable, the error message. setError, called directly
 * or through setVariable with id 32, stores the message and sets dirty bit 1. invalidateAll sets
 * bit 2. executeBindings hands the stored error to the view when either bit is set.
 */
package app.balance;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import errors.ErrorMessage;
import fi.velriria.mobile.common.view.error.ErrorView;

/**
 * Binding of layout epoxy_item_balance_network_error (BalanceNetworkErrorModel): its root is the
 * ErrorView, which shows the variable error (id 32).
 */
public class EpoxyItemBalanceNetworkErrorBinding extends ViewDataBinding {
  public final ErrorView errorView;
  public ErrorMessage error;
  public long dirtyFlags;

  public EpoxyItemBalanceNetworkErrorBinding(DataBindingComponent component, View view) {
    super(component, view, 0);
    // Only index 0 is read and the count passed is 1.
    this.errorView = (ErrorView) mapBindings(component, view, 1, null, null)[0];
    // -1 marks every binding as dirty
    this.dirtyFlags = -1L;
    this.errorView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Each call schedules a rebind, even when the same error is passed again.
   */
  public void setError(ErrorMessage error) {
    this.error = error;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 replaces the constructor's -1. The first executeBindings still matches mask 3
      // through bit 2 and pushes the current error, which is null if none has been set yet.
      dirtyFlags = 2L;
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
    if (32 == variableId) {
      setError((ErrorMessage) variable);
      return true;
    }
    return false;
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
    if ((flags & 3L) != 0) {
      errorView.setError(error);
    }
  }
}
