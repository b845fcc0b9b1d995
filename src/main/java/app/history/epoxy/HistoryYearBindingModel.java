/*
 * Epoxy model for a year row that binds a year string, a HistoryListener and a collapsed flag into
 * epoxy_item_history_year. Epoxy uses equals and hashCode to spot changed models between builds.
 * On a rebind against a previous year model only the differing variables are set; otherwise all
 * three are set, and a missing layout variable throws. The listener counts only as null or
 * non-null. The setters must finish before the model is added, which the bind hooks verify.
 */
package app.history.epoxy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import fi.eventbrokers.sporttipassimobile.R;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;

// The numbers passed to H are the data-binding variable ids of the layout.
public final class HistoryYearBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    public String year;

    public HistoryListener clickListener;

    /**
     * Boxed flag: null is its own state, distinct from false, in equals, hashCode and the diff.
     */
    public Boolean collapsed;

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder, EpoxyModel<?> previousModel) {
        // Without a previous year model nothing can be compared, so the full bind sets all three
        // variables.
        if (!(previousModel instanceof HistoryYearBindingModel)) {
            setDataBindingVariables(dataBindingHolder);
            return;
        }

        final HistoryYearBindingModel that = (HistoryYearBindingModel) previousModel;

        // Collapsing a year row whose year and listener are unchanged sets only the collapsed
        // variable.
        if (this.year != null ? !this.year.equals(that.year) : that.year != null) {
            dataBindingHolder.setVariable(96, this.year);
        }
        // Pushed only when the listener goes from null to non-null or back.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            dataBindingHolder.setVariable(20, this.clickListener);
        }
        if (this.collapsed != null ? !this.collapsed.equals(that.collapsed) : that.collapsed != null) {
            dataBindingHolder.setVariable(21, this.collapsed);
        }
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws with this message if the model's state changed during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws if the model changed after being added to the controller but before being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base class adds the model to the controller, then the controller is passed to
        // Epoxy's debug validation.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HistoryYearBindingModel)) {
            return false;
        }
        // Epoxy's base fields, such as the id, must match before year, listener and collapsed are
        // compared.
        if (!super.equals(obj)) {
            return false;
        }
        final HistoryYearBindingModel that = (HistoryYearBindingModel) obj;
        // Same null rules as the diff, so a model equal to the previous one leads to no variable
        // updates.
        if (this.year != null ? !this.year.equals(that.year) : that.year != null) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        Boolean bool = this.collapsed;
        Boolean bool2 = that.collapsed;
        return bool == null ? bool2 == null : bool.equals(bool2);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        String year = this.year;
        // The base hash is scaled by a fixed constant. The year then adds its hash or 0, the
        // listener adds 1 or 0, and each step multiplies by 31 before the collapsed term is added.
        int hashCode2 = ((hashCode + (year != null ? year.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0)) * 31;
        Boolean bool = this.collapsed;
        return hashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_history_year;
    }

    @Override
    public final String toString() {
        return "HistoryYearBindingModel_{year=" + this.year + ", clickListener=" + this.clickListener + ", collapsed=" + this.collapsed + "}"
                + super.toString();
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind(obj);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder) {
        // Full bind. A false return from setVariable means the layout has no such variable, and
        // the first one missing throws.
        if (!dataBindingHolder.setVariable(96, this.year)) {
            throw new IllegalStateException("The attribute year was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(20, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(21, this.collapsed)) {
            throw new IllegalStateException("The attribute collapsed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Returns this type so the call can be chained with the field setters.
     */
    public HistoryYearBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public HistoryYearBindingModel year(String year) {
        // onMutation runs before the write so that Epoxy's checks report changes to a model that
        // is already added.
        onMutation();
        this.year = year;
        return this;
    }

    public HistoryYearBindingModel clickListener(HistoryListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public HistoryYearBindingModel collapsed(Boolean collapsed) {
        onMutation();
        this.collapsed = collapsed;
        return this;
    }
}
