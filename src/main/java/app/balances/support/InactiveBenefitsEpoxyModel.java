package app.balances.support;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Inactive-benefits row model with no fields, so equality and hashing rest on the superclass
 * alone.
 */
public final class InactiveBenefitsEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Diffed updates have nothing to rebind.
     */
    @Override
    public final void A(q6.h_2 binding, EpoxyModel previousModel) {
    }

    @Override
    public final void a(int i, Object object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        v(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        v(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController controller) {
        // Adds itself to the controller before calling d with it.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InactiveBenefitsEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 is 31^4; equal superclass hashes give equal results, matching equals.
        return super.hashCode() * 923521;
    }

    @Override
    public final int k() {
        return R.layout.epoxy_item_inactive_benefits;
    }

    @Override
    public final String toString() {
        return "InactiveBenefitsBindingModel_{}" + super.toString();
    }

    @Override
    public final void u(Object object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        super.B(holder);
    }

    /**
     * Sets no layout variables, so a full bind changes nothing here.
     */
    @Override
    public final void z(q6.h_2 binding) {
    }
}
