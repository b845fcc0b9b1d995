package app.balances.support;

import androidx.databinding.ViewDataBinding;

import errors.ErrorMessage;
import fi.eventbrokers.sporttipassimobile.R;

/**
 * The layout must declare binding variable 32; z throws if it is missing.
 */
public final class BalanceNetworkErrorModel extends com.airbnb.epoxy.n_2 implements com.airbnb.epoxy.j0_2<com.airbnb.epoxy.n_2.a_2> {
    public ErrorMessage error;

    @Override
    public final void A(ViewDataBinding binding, com.airbnb.epoxy.y_2 previousModel) {
        // A previous model of another type gets a full bind through z.
        if(!(previousModel instanceof BalanceNetworkErrorModel)) {
            this.z(binding);
            return;
        }
        BalanceNetworkErrorModel previous = (BalanceNetworkErrorModel)previousModel;
        // The error is rebound only when it switches between null and non-null. A different
        // non-null error message is not rebound.
        if(this.error == null != (previous.error == null)) {
            binding.setVariable(32, this.error);
            return;
        }
    }

    @Override
    public final void a(int position, Object holder) {
        // Passes the position and a message to v when the model was changed during bind.
        this.v(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object holder) {
        this.v(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(com.airbnb.epoxy.t_2 controller) {
        // The model is added to the controller before d runs on it.
        controller.addInternal(this);
        this.d(controller);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof BalanceNetworkErrorModel)) {
            return false;
        }
        if(!super.equals(other)) {
            return false;
        }
        BalanceNetworkErrorModel that = (BalanceNetworkErrorModel)other;
        // Errors count only by nullness, so two different non-null messages make equal models.
        return this.error == null == (that.error == null);
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode();
        // The error adds 0 or 1, consistent with equals.
        return hash * 28629151 + (this.error == null ? 0 : 1);
    }

    @Override
    public final int k() {
        return R.layout.epoxy_item_balance_network_error;
    }

    @Override
    public final String toString() {
        return "BalanceNetworkErrorBindingModel_{error=" + this.error + "}" + super.toString();
    }

    @Override
    public final void u(Object holder) {
        super.B(((com.airbnb.epoxy.n_2.a_2)holder));
    }

    @Override
    public final void z(ViewDataBinding binding) {
        // Fails on the first full bind if the layout has no variable 32.
        if(!binding.setVariable(32, this.error)) {
            throw new IllegalStateException("The attribute error was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }
}
