/*
 * Describes a network-error row as a data-binding Epoxy model whose one bound value is an
 * ErrorMessage. The chained errorMessage setter calls onMutation before storing it, and addTo
 * registers the model with a controller under debug validation. Binding sets variable 32 fully on
 * a first bind or after a model of another type, and otherwise follows the diff below.
 */
package app.balances.support;

import androidx.databinding.ViewDataBinding;

import errors.ErrorMessage;
import fi.eventbrokers.sporttipassimobile.R;

public final class BalanceNetworkErrorModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    public ErrorMessage error;

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if(!(previousModel instanceof BalanceNetworkErrorModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BalanceNetworkErrorModel previous = (BalanceNetworkErrorModel)previousModel;
        // The error is rebound only when it switches between null and non-null; equals and
        // hashCode use the same nullness test, so two different non-null messages count as equal.
        if(this.error == null != (previous.error == null)) {
            binding.setVariable(32, this.error);
            return;
        }
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Checks, with this message, that the model was not changed while binding; handlePreBind
        // does the same for changes between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof BalanceNetworkErrorModel)) {
            return false;
        }
        // Superclass state must match before the error field is compared.
        if(!super.equals(other)) {
            return false;
        }
        BalanceNetworkErrorModel that = (BalanceNetworkErrorModel)other;
        return this.error == null == (that.error == null);
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode();
        // The error adds 1 when present and 0 when null, matching the nullness test in equals.
        return hash * 28629151 + (this.error == null ? 0 : 1);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_balance_network_error;
    }

    @Override
    public final String toString() {
        return "BalanceNetworkErrorBindingModel_{error=" + this.error + "}" + super.toString();
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder));
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // If the layout has no variable with this id, setVariable returns false and the bind fails
        // with IllegalStateException.
        if(!binding.setVariable(32, this.error)) {
            throw new IllegalStateException("The attribute error was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public BalanceNetworkErrorModel errorMessage(ErrorMessage error) {
        // onMutation runs before the field changes so the base model can check that changes are
        // still allowed.
        onMutation();
        this.error = error;
        return this;
    }
}
