/*
 * Callback that fills one inflated data-binding row with its list item.
 */
package app.common2;

import androidx.databinding.ViewDataBinding;

public interface ItemBinder<T, VDB extends ViewDataBinding> {
    void bind(ViewDataBinding binding, Object item);
}
