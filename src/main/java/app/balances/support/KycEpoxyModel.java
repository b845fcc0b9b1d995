package app.balances.support;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import fi.eventbrokers.sporttipassimobile.R;

import app.balance2.KycInfo;
import app.view.support.SwitchClickListener;

/**
 * Kyc row model with two nullable public fields bound into the layout.
 */
public final class KycEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public SwitchClickListener kycClickListener;
    public KycInfo kycInfo;

    @Override
    public final void A(q6.h_2 binding, EpoxyModel previousModel) {
        // A previous model of another type gets a full bind instead of a diff.
        if (!(previousModel instanceof KycEpoxyModel)) {
            z(binding);
            return;
        }
        KycEpoxyModel other = (KycEpoxyModel) previousModel;
        // Fields are compared by null-ness only, the same test that equals uses.
        if ((this.kycClickListener == null) != (other.kycClickListener == null)) {
            binding.H(42, this.kycClickListener);
        }
        if ((this.kycInfo == null) != (other.kycInfo == null)) {
            binding.H(43, this.kycInfo);
        }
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
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KycEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Fields count as equal when both are null or both are non-null; their contents are not
        // compared.
        KycEpoxyModel other = (KycEpoxyModel) obj;
        if ((this.kycClickListener == null) != (other.kycClickListener == null)) {
            return false;
        }
        if ((this.kycInfo == null) != (other.kycInfo == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31^5; each field adds 1 or 0 by null-ness, consistent with equals.
        return  ((result * 28629151) + (this.kycClickListener != null ? 1 : 0)) * 31 + (this.kycInfo != null ? 1 : 0);
    }

    @Override
    public final int k() {
        return R.layout.epoxy_item_kyc;
    }

    @Override
    public final String toString() {
        return "KycBindingModel_{kycClickListener=" + this.kycClickListener + ", kycInfo=" + this.kycInfo + "}" + super.toString();
    }

    @Override
    public final void u(Object object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        super.B(holder);
    }

    @Override
    public final void z(q6.h_2 binding) {
        // Both variables must exist in the layout; a false result fails the bind instead of
        // skipping the variable.
        if (!binding.H(42, this.kycClickListener)) {
            throw new IllegalStateException("The attribute kycClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.H(43, this.kycInfo)) {
            throw new IllegalStateException("The attribute kycInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }
}
