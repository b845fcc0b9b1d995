package app.history.epoxy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.view.support.BenefitTypesData;
import fi.eventbrokers.sporttipassimobile.R;
import databinding.flow.ViewDataBinding;

// The numbers passed to H are the data-binding variable ids of the layout.
public final class HistoryHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    public BenefitTypesData benefits;

    /**
     * Only null versus non-null counts for this field in equals, hashCode and A, so swapping one
     * listener instance for another is not treated as a change.
     */
    public HistoryListener clickListener;

    /**
     * Rebinds only what differs from the previous model; a model of another class gets a full bind
     * through z.
     */
    @Override
    public final void A(ViewDataBinding dataBindingHolder, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof HistoryHeaderBindingModel)) {
            z(dataBindingHolder);
            return;
        }

        final HistoryHeaderBindingModel that = (HistoryHeaderBindingModel) previousModel;

        if (this.benefits != null ? !this.benefits.equals(that.benefits) : that.benefits != null) {
            dataBindingHolder.H(11, this.benefits);
        }
        // A replaced non-null listener is not pushed to the view here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            dataBindingHolder.H(20, this.clickListener);
        }
    }

    @Override
    public final void a(int i, Object obj) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        v(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        v(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Base-class state must match first; benefits uses its own equals, the listener counts by
     * presence only.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HistoryHeaderBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final HistoryHeaderBindingModel that = (HistoryHeaderBindingModel) obj;
        if (this.benefits != null ? !this.benefits.equals(that.benefits) : that.benefits != null) {
            return false;
        }
        return (this.clickListener == null) == (that.clickListener == null);
    }

    /**
     * 28629151 equals 31^5; the listener adds 1 when present and 0 when absent.
     */
    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        BenefitTypesData benefits = this.benefits;
        return (hashCode + (benefits != null ? benefits.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int k() {
        return R.layout.epoxy_item_history_header;
    }

    @Override
    public final String toString() {
        return "HistoryHeaderBindingModel_{benefits=" + this.benefits + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void u(Object obj) {
        super.B((DataBindingEpoxyModel.DataBindingHolder) obj);
    }

    /**
     * Full bind; throws IllegalStateException when H reports failure for a variable, per the
     * messages because the layout lacks it.
     */
    @Override
    public final void z(ViewDataBinding dataBindingHolder) {
        if (!dataBindingHolder.H(11, this.benefits)) {
            throw new IllegalStateException("The attribute benefits was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.H(20, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }
}
