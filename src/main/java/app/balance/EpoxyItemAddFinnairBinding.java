/*
 * Binds a row whose only variable is a click listener. setVariable stores it under id 3 and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings installs the listener on the root
 * view when either bit is set (mask 3).
 */
package app.balance;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout epoxy_item_add_finnair (AddFinnairModel): a tap on the row calls
 * addFinnairClickListener (id 3).
 */
public class EpoxyItemAddFinnairBinding extends ViewDataBinding {
  public final View rootLayout;
  public View.OnClickListener addFinnairClickListener;
  public long dirtyFlags = -1L;

  public EpoxyItemAddFinnairBinding(DataBindingComponent component, View view) {
    super(component, view, 0);
    // Only one slot is mapped, and it is the root, so the tap target is the whole row.
    this.rootLayout = (View) mapBindings(component, view, 1, null, null)[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (3 == variableId) {
      addFinnairClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(3);
      requestRebind();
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
      // A null listener passes straight through, leaving the row with no click handler.
      rootLayout.setOnClickListener(addFinnairClickListener);
    }
  }
}
