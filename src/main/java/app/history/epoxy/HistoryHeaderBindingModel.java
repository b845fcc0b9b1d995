/*
 * Epoxy model for the history list's top header that binds a BenefitTypesData value and a
 * HistoryListener into epoxy_item_history_header. Equality, hashing and diffing see the listener
 * only as null or non-null. A model rebuilt with a fresh listener object therefore still compares
 * equal and does not cause a rebind on that account. The setters fill the fields before the model
 * is added, and the bind hooks then verify that nothing changed afterwards.
 */
package app.history.epoxy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.view.support.BenefitTypesData;
import fi.eventbrokers.sporttipassimobile.R;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;

// The numbers passed to H are the data-binding variable ids of the layout.
public final class HistoryHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Compared with BenefitTypesData.equals, so a value that is rebuilt but equal does not cause a
     * rebind.
     */
    public BenefitTypesData benefits;

    public HistoryListener clickListener;

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder, EpoxyModel<?> previousModel) {
        // Any other kind of previous model falls back to the full bind, which sets both variables.
        if (!(previousModel instanceof HistoryHeaderBindingModel)) {
            setDataBindingVariables(dataBindingHolder);
            return;
        }

        final HistoryHeaderBindingModel that = (HistoryHeaderBindingModel) previousModel;

        // Only a changed benefits value is pushed; equal values, or null on both sides, leave the
        // binding as it is.
        if (this.benefits != null ? !this.benefits.equals(that.benefits) : that.benefits != null) {
            dataBindingHolder.setVariable(11, this.benefits);
        }
        // Set only when the listener appears or disappears. Replacing one non-null listener with
        // another does not count as a change here, so the binding keeps the object it already
        // holds.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            dataBindingHolder.setVariable(20, this.clickListener);
        }
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws with this message if the model's state changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws if the model changed between being added to the controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller through the base class, then passes the
        // controller to Epoxy's debug validation.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HistoryHeaderBindingModel)) {
            return false;
        }
        // Epoxy's base fields, such as the id, must match before the header's own data is
        // compared.
        if (!super.equals(obj)) {
            return false;
        }
        final HistoryHeaderBindingModel that = (HistoryHeaderBindingModel) obj;
        if (this.benefits != null ? !this.benefits.equals(that.benefits) : that.benefits != null) {
            return false;
        }
        // Listeners count as equal when both are null or both are non-null, which matches the diff
        // above.
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        BenefitTypesData benefits = this.benefits;
        // The listener adds 1 when present and 0 when absent instead of its own hash, which keeps
        // hashCode consistent with equals. With benefits null and a listener set, the result is
        // (base*constant + 0)*31 + 1.
        return (hashCode + (benefits != null ? benefits.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_history_header;
    }

    @Override
    public final String toString() {
        return "HistoryHeaderBindingModel_{benefits=" + this.benefits + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind(obj);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder) {
        // Full bind, used when there is no comparable previous model. A false return means the
        // layout has no such variable, and it becomes an exception.
        if (!dataBindingHolder.setVariable(11, this.benefits)) {
            throw new IllegalStateException("The attribute benefits was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(20, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Returns this type so the call can be chained with the setters below.
     */
    public HistoryHeaderBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public HistoryHeaderBindingModel benefits(BenefitTypesData benefits) {
        // onMutation comes first so that Epoxy's checks report edits made after the model was
        // added.
        onMutation();
        this.benefits = benefits;
        return this;
    }

    public HistoryHeaderBindingModel clickListener(HistoryListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
