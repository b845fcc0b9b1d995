/*
 * Binds the activate-benefits row. setVariable stores a click listener under id 2 (dirty bit 1)
 * and a separator flag under id 76 (bit 2). invalidateAll sets bit 4. executeBindings applies only
 * the parts whose bits are set, so the first bind after construction applies both values.
 */
package app.balance;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.VisibilityBindingsKt;

/**
 * Binding of layout epoxy_item_activate_benefits (ActivateBenefitsModel): the activate button
 * (tag binding_1) calls activateBenefitsClickListener (id 2); the "or" separator (tag binding_2)
 * shows when showOrSeparator (id 76).
 */
public class EpoxyItemActivateBenefitsBinding extends ViewDataBinding {
  public final Button activateButton;
  public final View orSeparator;
  public View.OnClickListener activateBenefitsClickListener;
  public Boolean showOrSeparator;
  public long dirtyFlags = -1L;

  public EpoxyItemActivateBenefitsBinding(DataBindingComponent component, View view) {
    // Three slots are mapped: index 0 is the root, 1 the button, 2 the separator.
    this(component, view, mapBindings(component, view, 3, null, null));
  }

  private EpoxyItemActivateBenefitsBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0);
    this.activateButton = (Button) bindings[1];
    this.orSeparator = (View) bindings[2];
    ((View) bindings[0]).setTag(null);
    this.activateButton.setTag(null);
    this.orSeparator.setTag(null);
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
    if (2 == variableId) {
      activateBenefitsClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
    } else if (76 == variableId) {
      showOrSeparator = (Boolean) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
    } else {
      // Unknown ids change nothing and return false, telling the caller this layout has no such
      // variable.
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
    // Mask 5 is listener bit 1 plus the full-refresh bit 4. Mask 6 further down is separator bit 2
    // plus bit 4.
    if ((flags & 5L) != 0) {
      activateButton.setOnClickListener(activateBenefitsClickListener);
    }
    if ((flags & 6L) != 0) {
      // safeUnbox turns a null showOrSeparator into false, so the separator is treated as hidden
      // until true is set.
      VisibilityBindingsKt.setVisibleGone(orSeparator, safeUnbox(showOrSeparator));
    }
  }
}
