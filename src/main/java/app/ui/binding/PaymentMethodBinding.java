/*
 * Binds a layout with several root views and no variables: the first root serves as the binding's
 * root, and setRootTag tags every root so each leads back to this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout payment_method: it binds no variables. */
public final class PaymentMethodBinding extends ViewDataBinding {

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View[] roots) {
        // roots must hold at least one view, since roots[0] is read.
        super(bindingComponent, roots[0], 0);
        setRootTag(roots);
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
