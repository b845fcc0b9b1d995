package app.history.stats;

import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.y_2;

import fi.velriria.mobile.history.view.HistoryMonthlyStatsView;
import fi.eventbrokers.sporttipassimobile.R;

/**
 * Row model for the monthly stats view. Equality and hash cover data, so equal stats make equal
 * models.
 */
public final class HistoryMonthlyStatsViewModel extends y_2 implements j0_2<HistoryMonthlyStatsView> {

    public HistoryMonthlyStatsData data;

    @Override
    public final void a(int i, Object obj) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
        v(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
        v(i, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * The model is added to the controller before d runs with the same controller.
     */
    @Override
    public final void c(t_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HistoryMonthlyStatsViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HistoryMonthlyStatsViewModel historyMonthlyStatsViewModel = (HistoryMonthlyStatsViewModel) obj;
        HistoryMonthlyStatsData historyMonthlyStatsData = this.data;
        HistoryMonthlyStatsData historyMonthlyStatsData2 = historyMonthlyStatsViewModel.data;
        // Null data equals only null data.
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
    public final void g(Object obj) {
        ((HistoryMonthlyStatsView) obj).setData(this.data);
    }

    /**
     * Partial rebind. setData runs when the previous model is another type or its data differs, so
     * equal data leaves the view untouched.
     */
    @Override
    public final void h(Object obj, y_2 previousModel) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
        if (!(previousModel instanceof HistoryMonthlyStatsViewModel)) {
            historyMonthlyStatsView.setData(this.data);
            return;
        }
        HistoryMonthlyStatsData historyMonthlyStatsData = this.data;
        HistoryMonthlyStatsData historyMonthlyStatsData2 = ((HistoryMonthlyStatsViewModel) previousModel).data;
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
        // Hashes historyStats directly, matching HistoryMonthlyStatsData.hashCode, so equal data
        // gives equal hashes. Null data adds 0.
        int hashCode = super.hashCode() * 28629151;
        HistoryMonthlyStatsData historyMonthlyStatsData = this.data;
        return hashCode + (historyMonthlyStatsData != null ? historyMonthlyStatsData.historyStats.hashCode() : 0);
    }

    @Override
    public final int k() {
        return R.layout.epoxy_item_history_monthly_stats_view;
    }

    /**
     * Returns the first argument unchanged, whatever the other two are.
     */
    @Override
    public final int l(int i, int i2, int i3) {
        return i;
    }

    @Override
    public final String toString() {
        return "HistoryMonthlyStatsViewModel_{data_HistoryMonthlyStatsData=" + this.data + "}" + super.toString();
    }

    /**
     * Nothing is released from the view here.
     */
    @Override
    public final void u(Object obj) {
        HistoryMonthlyStatsView historyMonthlyStatsView = (HistoryMonthlyStatsView) obj;
    }
}
