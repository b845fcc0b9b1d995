/*
 * Concrete edit-text binding with no variables. It finds the edit text in slot 0 and the container
 * in slot 1, clears their tags and marks itself dirty. executeBindings only clears the flag, since
 * there is nothing to write.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class EditTextBindingImpl extends EditTextBinding {

  /**
   * Only the full-refresh bit 0x1 is ever set.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public EditTextBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots) {
    this(root, roots, mapBindings(root, roots, 2, null, null));
  }

  private EditTextBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots, Object[] bindings) {
    super(root, roots[0],  (EditText) bindings[0]
        ,  (FrameLayout) bindings[1]
        );
    this.editText.setTag(null);
    this.container.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object binding, int state) {
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
