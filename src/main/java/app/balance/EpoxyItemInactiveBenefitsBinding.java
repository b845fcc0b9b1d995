package app.balance;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout epoxy_item_inactive_benefits (InactiveBenefitsEpoxyModel): its root is the notice text; the layout
 * has no variables.
 */
public class EpoxyItemInactiveBenefitsBinding extends ViewDataBinding {
  public final TextView textView;
  public long dirtyFlags;

  public EpoxyItemInactiveBenefitsBinding(DataBindingComponent component, View view) {
    super(component, view, 0);
    this.textView = (TextView) mapBindings(component, view, 1, null, null)[0];
    // -1L has all 64 bits set, so every flag is on when invalidateAll() runs a few lines later.
    this.dirtyFlags = -1L;
    this.textView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
