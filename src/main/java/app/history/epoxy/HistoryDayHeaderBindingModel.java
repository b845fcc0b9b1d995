/*
 * Epoxy list model for a day-header row that binds a weekday number, a date string and a
 * top-margin flag into epoxy_item_history_day_header. The fluent setters fill the fields before
 * the model is added to a controller. Epoxy then uses equals and hashCode to spot changed models
 * between builds. When a view last showed another day header, the two-argument
 * setDataBindingVariables pushes only the variables whose values differ. The pre-bind and
 * post-bind hooks check that the model was not mutated after being added.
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
public final class HistoryDayHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind(obj);
    }

    /**
     * Diff bind: Epoxy passes the model this view last showed so that unchanged variables can be
     * skipped.
     */
    @Override // com.airbnb.epoxy.DataBindingEpoxyModel
    protected final void setDataBindingVariables(ViewDataBinding componentHolder, EpoxyModel<?> lastModel) {
        ViewDataBinding componentHolder2 = componentHolder;
        // A previous model of another type can't be diffed, so the full bind sets every variable,
        // and it throws if the layout lacks one.
        if (!(lastModel instanceof HistoryDayHeaderBindingModel)) {
            setDataBindingVariables(componentHolder2);
            return;
        }
        HistoryDayHeaderBindingModel historyDayHeaderBindingModel = (HistoryDayHeaderBindingModel) lastModel;
        Integer num = this.weekday;
        // Null-safe inequality. If the weekday was 3 before and is 3 now, nothing is set; if it
        // was null before and is 3 now, the new value is set.
        if (num == null ? historyDayHeaderBindingModel.weekday != null : !num.equals(historyDayHeaderBindingModel.weekday)) {
            componentHolder2.setVariable(95, this.weekday);
        }
        String str = this.date;
        if (str == null ? historyDayHeaderBindingModel.date != null : !str.equals(historyDayHeaderBindingModel.date)) {
            componentHolder2.setVariable(26, this.date);
        }
        // This is the last check, so it returns early instead of nesting. When both values are
        // null or both are equal, nothing is set; otherwise the new value, possibly null, is
        // pushed.
        Boolean bool = this.shouldHaveTopMargin;
        Boolean bool2 = historyDayHeaderBindingModel.shouldHaveTopMargin;
        if (bool != null) {
            if (bool.equals(bool2)) {
                return;
            }
        } else if (bool2 == null) {
            return;
        }
        componentHolder2.setVariable(72, this.shouldHaveTopMargin);
    }

    @Override // com.airbnb.epoxy.DataBindingEpoxyModel
    protected final void setDataBindingVariables(ViewDataBinding componentHolder) {
        // setVariable returns false when the layout declares no such variable. Turning that into
        // an exception makes a layout that is out of step with this model fail on the first bind
        // instead of showing a blank row.
        if (!componentHolder.setVariable(95, this.weekday)) {
            throw new IllegalStateException("The attribute weekday was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!componentHolder.setVariable(26, this.date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!componentHolder.setVariable(72, this.shouldHaveTopMargin)) {
            throw new IllegalStateException("The attribute shouldHaveTopMargin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Compares the model's current state with its state when it was added, and throws with
        // this message if they differ; this catches changes made during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // The same check before binding catches changes made after the model was added but before
        // Epoxy bound it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public String date;

    /**
     * Boxed, so null is a legal value; equals, hashCode and the diff all treat null as different
     * from any number.
     */
    public Integer weekday;

    public Boolean shouldHaveTopMargin;

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_history_day_header;
    }

    @Override
    public final void addTo(EpoxyController t_2Var) {
        super.addTo(t_2Var);
        // After the base class adds the model to the controller, the same controller is passed to
        // Epoxy's debug validation; both steps run on every add.
        addWithDebugValidation(t_2Var);
    }

    @Override
    public final String toString() {
        return "HistoryDayHeaderBindingModel_{weekday=" + this.weekday + ", date=" + this.date + ", shouldHaveTopMargin=" + this.shouldHaveTopMargin + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryDayHeaderBindingModel)) {
            return false;
        }
        // The base comparison, which covers Epoxy's own fields such as the id, must match first,
        // so two headers with equal data but different ids are still unequal.
        if (!super.equals(obj)) {
            return false;
        }
        HistoryDayHeaderBindingModel historyDayHeaderBindingModel = (HistoryDayHeaderBindingModel) obj;
        Integer num = this.weekday;
        if (num == null ? historyDayHeaderBindingModel.weekday != null : !num.equals(historyDayHeaderBindingModel.weekday)) {
            return false;
        }
        String str = this.date;
        if (str == null ? historyDayHeaderBindingModel.date != null : !str.equals(historyDayHeaderBindingModel.date)) {
            return false;
        }
        Boolean bool = this.shouldHaveTopMargin;
        Boolean bool2 = historyDayHeaderBindingModel.shouldHaveTopMargin;
        return bool == null ? bool2 == null : bool.equals(bool2);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        Integer num = this.weekday;
        // The base hash is multiplied by a fixed constant, then each field is folded in with *31.
        // A null field adds 0, so weekday null and weekday 0 hash alike, while equals still tells
        // them apart.
        int hashCode2 = ((hashCode * 28629151) + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.date;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.shouldHaveTopMargin;
        return hashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    /**
     * Delegates to the base id but returns this type, so the call can be chained with the field
     * setters.
     */
    public HistoryDayHeaderBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public HistoryDayHeaderBindingModel weekday(Integer weekday) {
        // onMutation runs before the write, so changing a model that is already added to a
        // controller is reported by Epoxy's checks instead of slipping past the diff.
        onMutation();
        this.weekday = weekday;
        return this;
    }

    public HistoryDayHeaderBindingModel date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    public HistoryDayHeaderBindingModel shouldHaveTopMargin(Boolean shouldHaveTopMargin) {
        onMutation();
        this.shouldHaveTopMargin = shouldHaveTopMargin;
        return this;
    }
}
