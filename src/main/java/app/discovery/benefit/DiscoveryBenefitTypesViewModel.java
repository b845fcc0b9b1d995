/*
 * Epoxy model that binds BenefitTypesData and a BenefitTypeCallback to a
 * DiscoveryBenefitTypesView. The one-argument bind sets both values. The diffing bind re-sets only
 * the values that differ from the previous model, and unbind clears the callback. Equality and
 * hashing compare data by value but the callback only by whether it is null. The pre- and
 * post-bind hooks check that the model was not changed after it was added to the controller.
 */
package app.discovery.benefit;

import app.view.support.BenefitTypesData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import fi.velriria.mobile.common.view.BenefitTypesView.BenefitTypeCallback;
import fi.velriria.mobile.discovery.view.DiscoveryBenefitTypesView;
import fi.eventbrokers.sporttipassimobile.R;

public final class DiscoveryBenefitTypesViewModel extends EpoxyModel<DiscoveryBenefitTypesView> implements GeneratedModel<DiscoveryBenefitTypesView> {
    /**
     * Compared and hashed by value, so a new data instance equal to the old one does not make two
     * models differ.
     */
    public BenefitTypesData data;
    /**
     * Counted only by nullness in equals and hashCode.
     */
    public BenefitTypeCallback callback;

    @Override
    public final void handlePostBind(DiscoveryBenefitTypesView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DiscoveryBenefitTypesView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DiscoveryBenefitTypesViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DiscoveryBenefitTypesViewModel that = (DiscoveryBenefitTypesViewModel) o;
        BenefitTypesData data = this.data;
        // Example: two models with equal data and callbacks that are both non-null are equal, even
        // when they hold different callback objects.
        if ((data != null ? data.equals(that.data) : that.data == null)
                && (this.callback == null) == (that.callback == null)) {
            return true;
        }
        return false;
    }

    @Override
    public final void bind(DiscoveryBenefitTypesView obj) {
        obj.setData(this.data);
        obj.setCallback(this.callback);
    }

    @Override
    public final void bind(DiscoveryBenefitTypesView view, EpoxyModel<?> object) {
        // When the previous model is of another type, nothing can be compared, so both values are
        // set.
        if (!(object instanceof DiscoveryBenefitTypesViewModel)) {
            view.setData(this.data);
            view.setCallback(this.callback);
            return;
        }
        DiscoveryBenefitTypesViewModel that = (DiscoveryBenefitTypesViewModel) object;
        BenefitTypesData data = this.data;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setData(this.data);
        }
        // Because only nullness is compared, a different non-null callback replacing an old
        // non-null one is not pushed to the view in this path.
        if ((this.callback == null) != (that.callback == null)) {
            view.setCallback(this.callback);
        }
    }

    @Override
    public final int hashCode() {
        // Example: with superclass hash h, data hash d and a callback set, the result is
        // (h*28629151 + d)*31 + 1. With null data and no callback it is h*28629151*31, and int
        // overflow wraps.
        int i = super.hashCode() * 28629151;
        BenefitTypesData data = this.data;
        return (i + (data != null ? data.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_discovery_benefit_types_view;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes this item take a whole grid row.
        return totalSpanCount;
    }

    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public final String toString() {
        return "DiscoveryBenefitTypesViewModel_{data_BenefitTypesData=" + this.data + ", callback_BenefitTypesCallback=" + this.callback + "}" + super.toString();
    }

    @Override
    public final void unbind(DiscoveryBenefitTypesView obj) {
        // Only the callback is cleared; the data stays on the view until the next bind.
        obj.setCallback(null);
    }
}
