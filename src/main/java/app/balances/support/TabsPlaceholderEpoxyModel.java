/*
 * Epoxy data-binding model for the placeholder shown in place of the tabs: it inflates
 * R.layout.epoxy_item_tabs_placeholder and binds no variables. Equality and hashing come from the
 * type and the base model alone, so any two instances the base class considers equal are equal
 * here. addTo and the bind hooks enable Epoxy's debug checks against changing the model once it
 * has been added.
 */
package app.balances.support;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import fi.eventbrokers.sporttipassimobile.R;

public final class TabsPlaceholderEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Nothing to update on a diff bind, because the layout receives no variables.
     */
    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
    }

    /**
     * Runs Epoxy's check that the model stayed unchanged during the bind call.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * No fields of its own, so the type check and super.equals decide.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabsPlaceholderEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed multiple of the base hash, consistent with an equals that adds no fields.
     */
    @Override
    public final int hashCode() {
        return super.hashCode() * 923521;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_tabs_placeholder;
    }

    @Override
    public final String toString() {
        return "TabsPlaceholderBindingModel_{}" + super.toString();
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    }
}
