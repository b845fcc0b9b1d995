/*
 * Describes one list row for its layout as a data-binding Epoxy model whose only bound value is a
 * click listener. The chained setter calls onMutation before storing the listener, and addTo
 * registers the model with a controller under debug validation. Binding sets variable 3 on a first
 * bind, or after a model of another type, and later only when the diff below finds a change.
 */
package app.balances.support;

import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public final class AddFinnairModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    public android.view.View.OnClickListener addFinnairClickListener;

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if(!(previousModel instanceof AddFinnairModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AddFinnairModel previous = (AddFinnairModel)previousModel;
        // Only a change between null and non-null rebinds the listener; a different non-null
        // listener leaves the earlier binding in place.
        if(this.addFinnairClickListener == null != (previous.addFinnairClickListener == null)) {
            binding.setVariable(3, this.addFinnairClickListener);
            return;
        }
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Checks, with this message, that the model was not changed while binding; handlePreBind
        // runs the same check for changes between adding and binding.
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
        if(other != this) {
            // Equality looks at the listener only as null or non-null, so two models holding
            // different non-null listeners are equal if the superclass state matches.
            return other instanceof AddFinnairModel && super.equals(other) && this.addFinnairClickListener == null == (((AddFinnairModel)other).addFinnairClickListener == null);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The listener adds 1 when present and 0 when null, matching the nullness test in equals.
        return super.hashCode() * 28629151 + (this.addFinnairClickListener == null ? 0 : 1);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_add_finnair;
    }

    @Override
    public final String toString() {
        return "AddFinnairBindingModel_{addFinnairClickListener=" + this.addFinnairClickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder));
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // A layout without this variable makes setVariable return false, which becomes an
        // IllegalStateException at bind time.
        if(!binding.setVariable(3, this.addFinnairClickListener)) {
            throw new IllegalStateException("The attribute addFinnairClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public AddFinnairModel onModelClickListener(android.view.View.OnClickListener addFinnairClickListener) {
        // onMutation runs before the field changes, giving the base model its chance to check that
        // changes are still allowed.
        onMutation();
        this.addFinnairClickListener = addFinnairClickListener;
        return this;
    }
}
