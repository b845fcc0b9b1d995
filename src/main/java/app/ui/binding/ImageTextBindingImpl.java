/*
 * Concrete icon-title binding with no variables. It finds the icon in slot 0 and the title in slot
 * 1, clears their tags and marks itself dirty. executeBindings only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextBindingImpl extends ImageTextBinding {

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImageTextBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots) {
    this(root, roots, mapBindings(root, roots, 2, null, null));
  }

  private ImageTextBindingImpl(androidx.databinding.DataBindingComponent root, View[] roots, Object[] bindings) {
    // Arguments follow the superclass order of root view, icon, title and then component, which is
    // why the component comes last.
    super(roots[0], (ImageView) bindings[0]
        , (TextView) bindings[1]
        , root);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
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
    boolean variableSet = true;
    // Accepts every id without storing a value.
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
