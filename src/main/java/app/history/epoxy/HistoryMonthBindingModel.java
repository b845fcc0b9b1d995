/*
 * Epoxy model for one month row that binds a year string, a HistoryMonth, a HistoryListener and an
 * active-indicator flag into epoxy_item_history_month. When Epoxy rebinds a view last used by
 * another month model, only the variables whose values differ are set. Any other previous model
 * triggers a full bind, which throws if the layout lacks a variable. Equality, hashing and the
 * diff see the listener only as null or non-null. The setters must run before the model is added
 * to a controller, and the bind hooks verify this.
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
public final class HistoryMonthBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    public String year;

    /**
     * Compared with HistoryMonth.equals and hashed with its hashCode, so the two must agree for
     * change detection to work.
     */
    public HistoryMonth month;

    public HistoryListener clickListener;

    /**
     * Boxed: null, true and false are three distinct states for equals, the hash and the diff.
     */
    public Boolean shouldShowActiveIndicator;

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder, EpoxyModel<?> previousModel) {
        // Without a previous month model there is nothing to compare against, so all four
        // variables are set.
        if (!(previousModel instanceof HistoryMonthBindingModel)) {
            setDataBindingVariables(dataBindingHolder);
            return;
        }

        final HistoryMonthBindingModel that = (HistoryMonthBindingModel) previousModel;

        // Each check sets only its own variable. If only shouldShowActiveIndicator flips from
        // false to true, just that variable is set and the other three stay as bound.
        if (this.year != null ? !this.year.equals(that.year) : that.year != null) {
            dataBindingHolder.setVariable(96, this.year);
        }
        if (this.month != null ? !this.month.equals(that.month) : that.month != null) {
            dataBindingHolder.setVariable(48, this.month);
        }
        // Set only when the listener appears or disappears; a different non-null listener is not
        // pushed here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            dataBindingHolder.setVariable(20, this.clickListener);
        }
        if (this.shouldShowActiveIndicator != null ? !this.shouldShowActiveIndicator.equals(that.shouldShowActiveIndicator) : that.shouldShowActiveIndicator != null) {
            dataBindingHolder.setVariable(73, this.shouldShowActiveIndicator);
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
        // Throws if the model changed after being added but before being bound.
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
        if (!(obj instanceof HistoryMonthBindingModel)) {
            return false;
        }
        // The base comparison, which covers Epoxy's own fields such as the id, runs before the row
        // data is compared.
        if (!super.equals(obj)) {
            return false;
        }
        final HistoryMonthBindingModel that = (HistoryMonthBindingModel) obj;
        // Fields are compared in the same order and with the same null rules as the diff, so a
        // model equal to the previous one produces no variable updates.
        if (this.year != null ? !this.year.equals(that.year) : that.year != null) {
            return false;
        }
        if (this.month != null ? !this.month.equals(that.month) : that.month != null) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        Boolean bool = this.shouldShowActiveIndicator;
        Boolean bool2 = that.shouldShowActiveIndicator;
        return bool == null ? bool2 == null : bool.equals(bool2);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        String year = this.year;
        int hashCode2 = (hashCode + (year != null ? year.hashCode() : 0)) * 31;
        HistoryMonth month = this.month;
        // The listener folds in as 1 or 0, not as its hash, so two models that differ only in the
        // listener object hash alike, as equals requires.
        int hashCode3 = ((hashCode2 + (month != null ? month.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0)) * 31;
        Boolean bool = this.shouldShowActiveIndicator;
        return hashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_history_month;
    }

    @Override
    public final String toString() {
        return "HistoryMonthBindingModel_{year=" + this.year + ", month=" + this.month + ", clickListener=" + this.clickListener
                + ", shouldShowActiveIndicator=" + this.shouldShowActiveIndicator + "}" + super.toString();
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind(obj);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder) {
        // Full bind. Each false return from setVariable means the layout lacks that variable and
        // becomes an exception, and the first missing one stops the bind.
        if (!dataBindingHolder.setVariable(96, this.year)) {
            throw new IllegalStateException("The attribute year was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(48, this.month)) {
            throw new IllegalStateException("The attribute month was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(20, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(73, this.shouldShowActiveIndicator)) {
            throw new IllegalStateException("The attribute shouldShowActiveIndicator was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Returns this type so the call can be chained with the field setters.
     */
    public HistoryMonthBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public HistoryMonthBindingModel year(String year) {
        // onMutation runs before the write so that Epoxy's checks report changes to a model that
        // is already added.
        onMutation();
        this.year = year;
        return this;
    }

    public HistoryMonthBindingModel month(HistoryMonth month) {
        onMutation();
        this.month = month;
        return this;
    }

    public HistoryMonthBindingModel clickListener(HistoryListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public HistoryMonthBindingModel shouldShowActiveIndicator(Boolean shouldShowActiveIndicator) {
        onMutation();
        this.shouldShowActiveIndicator = shouldShowActiveIndicator;
        return this;
    }
}
