package app.balances.support;

import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * The layout must declare binding variable 3; z throws if it is missing.
 */
public final class AddFinnairModel extends com.airbnb.epoxy.n_2 implements com.airbnb.epoxy.j0_2<com.airbnb.epoxy.n_2.a_2> {
    public BalanceClickListener addFinnairClickListener;

    @Override
    public final void A(ViewDataBinding binding, com.airbnb.epoxy.y_2 previousModel) {
        // A previous model of another type gets a full bind through z.
        if(!(previousModel instanceof AddFinnairModel)) {
            this.z(binding);
            return;
        }
        AddFinnairModel previous = (AddFinnairModel)previousModel;
        // The listener is rebound only on a null/non-null change; a different non-null listener is
        // not rebound.
        if(this.addFinnairClickListener == null != (previous.addFinnairClickListener == null)) {
            binding.setVariable(3, this.addFinnairClickListener);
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
        if(other != this) {
            // Only the nullness of the listener is compared, matching the rebind rule in A.
            return other instanceof AddFinnairModel && super.equals(other) && this.addFinnairClickListener == null == (((AddFinnairModel)other).addFinnairClickListener == null);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The listener adds 0 or 1, so any two non-null listeners hash the same.
        return super.hashCode() * 28629151 + (this.addFinnairClickListener == null ? 0 : 1);
    }

    @Override
    public final int k() {
        return R.layout.epoxy_item_add_finnair;
    }

    @Override
    public final String toString() {
        return "AddFinnairBindingModel_{addFinnairClickListener=" + this.addFinnairClickListener + "}" + super.toString();
    }

    @Override
    public final void u(Object holder) {
        super.B(((com.airbnb.epoxy.n_2.a_2)holder));
    }

    @Override
    public final void z(ViewDataBinding binding) {
        // Fails on the first full bind if the layout has no variable 3.
        if(!binding.setVariable(3, this.addFinnairClickListener)) {
            throw new IllegalStateException("The attribute addFinnairClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }
}
