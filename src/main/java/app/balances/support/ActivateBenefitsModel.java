/*
 * Describes one list row for the activate-benefits layout as a data-binding Epoxy model that
 * carries a click listener and a nullable Boolean flag. Callers build it with the chained setters,
 * then add it to a controller with addTo. On bind, the model writes both values into the layout's
 * binding variables. The first bind sets every variable. When it replaces an earlier model of the
 * same type, only the values that changed are set. The listener counts only as null or non-null,
 * both for rebinding and for equals and hashCode, while the flag is compared by value.
 */
package app.balances.support;

import androidx.databinding.ViewDataBinding;

import fi.eventbrokers.sporttipassimobile.R;

public final class ActivateBenefitsModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    public android.view.View.OnClickListener activateBenefitsClickListener;
        public Boolean showOrSeparator;

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type, or none, gives nothing to diff against, so every
        // variable is set.
        if(!(previousModel instanceof ActivateBenefitsModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ActivateBenefitsModel previous = (ActivateBenefitsModel)previousModel;
        // Only a switch between null and non-null rebinds the listener; replacing one non-null
        // listener with another does not set variable 2 again.
        if(this.activateBenefitsClickListener == null != (previous.activateBenefitsClickListener == null)) {
            binding.setVariable(2, this.activateBenefitsClickListener);
        }
        Boolean current = this.showOrSeparator;
        Boolean old = previous.showOrSeparator;
        // Null-safe comparison of the flag. If both are null or the values are equal, it returns
        // early, so variable 76 is set only when they differ, e.g. null before and TRUE now, or
        // TRUE before and FALSE now.
        if(current == null) {
            if(old == null) {
                return;
            }
        }
        else if(current.equals(old)) {
            return;
        }

        binding.setVariable(76, this.showOrSeparator);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Checks, with this message, that the model was not changed while binding; handlePreBind
        // runs the same check for changes made between adding and binding.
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
            // Equal only when the other object is the same model type, the superclass state
            // matches, both listeners are null or both non-null, and the flags are equal by value
            // or both null.
            return other instanceof ActivateBenefitsModel && super.equals(other) && this.activateBenefitsClickListener == null == (((ActivateBenefitsModel)other).activateBenefitsClickListener == null) ? (this.showOrSeparator != null ? this.showOrSeparator.equals(((ActivateBenefitsModel)other).showOrSeparator) : ((ActivateBenefitsModel)other).showOrSeparator == null) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the superclass hash, the listener's nullness as 0 or 1, and the flag's hash,
        // with a null flag adding 0.
        int hash = ((super.hashCode() * 28629151 + (this.activateBenefitsClickListener == null ? 0 : 1)) * 0x1F + (this.showOrSeparator == null ? 0 : this.showOrSeparator.hashCode()));
        return hash;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_activate_benefits;
    }

    @Override
    public final String toString() {
        return "ActivateBenefitsBindingModel_{activateBenefitsClickListener=" + this.activateBenefitsClickListener + ", showOrSeparator=" + this.showOrSeparator + "}" + super.toString();
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder));
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with this id; that is turned
        // into an IllegalStateException, so a layout missing the variable fails at bind time.
        if(!binding.setVariable(2, this.activateBenefitsClickListener)) {
            throw new IllegalStateException("The attribute activateBenefitsClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if(!binding.setVariable(76, this.showOrSeparator)) {
            throw new IllegalStateException("The attribute showOrSeparator was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public ActivateBenefitsModel showOrSeparator(Boolean showOrSeparator) {
        // onMutation runs before the write, so the base model can check whether it may still be
        // changed.
        onMutation();
        this.showOrSeparator = showOrSeparator;
        return this;
    }

    public ActivateBenefitsModel onModelClickListener(android.view.View.OnClickListener activateBenefitsClickListener) {
        onMutation();
        this.activateBenefitsClickListener = activateBenefitsClickListener;
        return this;
    }
}
