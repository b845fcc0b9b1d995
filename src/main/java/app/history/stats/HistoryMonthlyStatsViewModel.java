/*
 * Epoxy model that renders a HistoryMonthlyStatsView from a nullable HistoryMonthlyStatsData. The
 * data setter records a mutation before storing. The pre- and post-bind hooks check that the model
 * was not changed after being added or during binding, and bind pushes the data into the view.
 * Equality and hash include the data, so Epoxy's diffing can tell when a row needs rebinding.
 */
package app.history.stats;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import fi.velriria.mobile.history.view.HistoryMonthlyStatsView;
import fi.eventbrokers.sporttipassimobile.R;

public final class HistoryMonthlyStatsViewModel extends EpoxyModel implements GeneratedModel {

    /**
     * May stay null until data(...) is called; equals, hashCode and both bind methods treat null
     * as a valid value.
     */
    public HistoryMonthlyStatsData data;

    @Override
    public final void handlePostBind(Object obj, int i) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The model is added to the controller before addWithDebugValidation runs with the same controller.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HistoryMonthlyStatsViewModel)) {
            return false;
        }
        // Superclass equality is checked first, so models that differ in state held by EpoxyModel
        // are unequal even when their data is equal.
        if (!super.equals(obj)) {
            return false;
        }
        HistoryMonthlyStatsViewModel historyMonthlyStatsViewModel = (HistoryMonthlyStatsViewModel) obj;
        HistoryMonthlyStatsData historyMonthlyStatsData = this.data;
        HistoryMonthlyStatsData historyMonthlyStatsData2 = historyMonthlyStatsViewModel.data;
        // Null-safe comparison: two null data fields count as equal, and one null with one
        // non-null counts as unequal.
        if (historyMonthlyStatsData != null) {
            if (historyMonthlyStatsData.equals(historyMonthlyStatsData2)) {
                return true;
            }
        } else if (historyMonthlyStatsData2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        ((HistoryMonthlyStatsView) obj).setData(this.data);
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
        // A previous model of another type gives nothing to compare against, so the data is always
        // pushed.
        if (!(previousModel instanceof HistoryMonthlyStatsViewModel)) {
            historyMonthlyStatsView.setData(this.data);
            return;
        }
        HistoryMonthlyStatsData historyMonthlyStatsData = this.data;
        HistoryMonthlyStatsData historyMonthlyStatsData2 = ((HistoryMonthlyStatsViewModel) previousModel).data;
        // Data equal to the previous model's, including both null, leaves the view untouched; any
        // difference falls through to setData.
        if (historyMonthlyStatsData != null) {
            if (historyMonthlyStatsData.equals(historyMonthlyStatsData2)) {
                return;
            }
        } else if (historyMonthlyStatsData2 == null) {
            return;
        }
        historyMonthlyStatsView.setData(this.data);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        HistoryMonthlyStatsData historyMonthlyStatsData = this.data;
        // historyStats.hashCode() equals HistoryMonthlyStatsData.hashCode(), which keeps this hash
        // consistent with the data comparison in equals; null data adds 0.
        return hashCode + (historyMonthlyStatsData != null ? historyMonthlyStatsData.historyStats.hashCode() : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_history_monthly_stats_view;
    }

    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count passed as the first argument, so the row always fills a
        // whole grid row.
        return i;
    }

    @Override
    public final String toString() {
        return "HistoryMonthlyStatsViewModel_{data_HistoryMonthlyStatsData=" + this.data + "}" + super.toString();
    }

    @Override
    public final void unbind(Object obj) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
    }

    public HistoryMonthlyStatsViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public HistoryMonthlyStatsViewModel data(HistoryMonthlyStatsData data) {
        // onMutation runs before the field changes so Epoxy can flag a model that is altered after
        // it was added to a controller.
        onMutation();
        this.data = data;
        return this;
    }
}
