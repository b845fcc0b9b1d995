package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * No variables: H() accepts any id and stores nothing, and o() only clears the flags, so the views
 * keep what the layout gave them.
 */
public final class EditTextBindingImpl extends EditTextBinding {

  /**
   * Every bit stays set until the constructor's v() call narrows the flags to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public EditTextBindingImpl(q6.d_2 root, View[] roots) {
    this(root, roots, q6.h_2.y(root, roots, 2, null));
  }

  private EditTextBindingImpl(q6.d_2 root, View[] roots, Object[] bindings) {
    super(root, roots[0],  (EditText) bindings[0]
        ,  (FrameLayout) bindings[1]
        );
    this.editText.setTag(null);
    this.container.setTag(null);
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
