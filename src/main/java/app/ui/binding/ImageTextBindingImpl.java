package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * No variables and an empty pass: o() only clears the flags.
 */
public final class ImageTextBindingImpl extends ImageTextBinding {

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImageTextBindingImpl(q6.d_2 root, View[] roots) {
    this(root, roots, q6.h_2.y(root, roots, 2, null));
  }

  private ImageTextBindingImpl(q6.d_2 root, View[] roots, Object[] bindings) {
    // Index 0 is the icon and index 1 the title, within the two-element array requested above.
    super(roots[0], (ImageView) bindings[0]
        , (TextView) bindings[1]
        , root);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    G(roots);
    v();
  }

  @Override
  public final void v() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    B();
  }

  @Override
  public final boolean t() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean H(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean z(Object binding, int fieldId, int state) {
    return false;
  }
  @Override
  public final void o() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
