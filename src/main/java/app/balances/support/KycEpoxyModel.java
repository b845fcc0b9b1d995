/*
 * Epoxy data-binding model for the KYC row: it holds a click listener and a KycInfo, set through
 * the chained setters, and pushes them into R.layout.epoxy_item_kyc as binding variables 42 and
 * 43. A full bind sets both and throws if the layout lacks either one. A bind against a previous
 * KycEpoxyModel sets only the variables whose value differs. equals and hashCode use the same
 * tests as that diff, and the setters call onMutation so Epoxy's debug validation can catch a
 * change made after the model was added.
 */
package app.balances.support;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import fi.eventbrokers.sporttipassimobile.R;

import app.balance2.KycInfo;

public final class KycEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Only its null-ness takes part in equality, hashing and diff binding, so replacing one
     * non-null listener with another is not seen as a change.
     */
    public android.view.View.OnClickListener kycClickListener;
    /**
     * Compared with KycInfo.equals, so that class decides whether a rebind happens.
     */
    public KycInfo kycInfo;

    /**
     * Epoxy passes the model last bound to this view; a previous model of another type gets a full
     * bind. Example: previous kycInfo A, new kycInfo B not equal to A, both listeners non-null, so
     * only variable 43 is set.
     */
    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof KycEpoxyModel)) {
            setDataBindingVariables(binding);
            return;
        }
        KycEpoxyModel other = (KycEpoxyModel) previousModel;
        // The listener is compared by null-ness and kycInfo by content, the same tests that equals uses.
        if ((this.kycClickListener == null) != (other.kycClickListener == null)) {
            binding.setVariable(42, this.kycClickListener);
        }
        if (this.kycInfo != null ? !this.kycInfo.equals(other.kycInfo) : other.kycInfo != null) {
            binding.setVariable(43, this.kycInfo);
        }
    }

    /**
     * Throws through Epoxy if the model was changed during the bind call.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Throws through Epoxy if the model changed between being added and being bound.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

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
        if (!(obj instanceof KycEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The listener counts as equal when both are null or both are non-null; kycInfo is
        // compared by content.
        KycEpoxyModel other = (KycEpoxyModel) obj;
        if ((this.kycClickListener == null) != (other.kycClickListener == null)) {
            return false;
        }
        if (this.kycInfo != null ? !this.kycInfo.equals(other.kycInfo) : other.kycInfo != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31^5; the listener adds 1 or 0 by null-ness and kycInfo adds its hash, consistent with equals.
        return  ((result * 28629151) + (this.kycClickListener != null ? 1 : 0)) * 31 + (this.kycInfo != null ? this.kycInfo.hashCode() : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_kyc;
    }

    @Override
    public final String toString() {
        return "KycBindingModel_{kycClickListener=" + this.kycClickListener + ", kycInfo=" + this.kycInfo + "}" + super.toString();
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        super.unbind(holder);
    }

    /**
     * setVariable returns false when the layout has no variable with that id, which becomes an
     * IllegalStateException naming the attribute; a null listener or kycInfo is still set,
     * clearing the previous value.
     */
    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
        if (!binding.setVariable(42, this.kycClickListener)) {
            throw new IllegalStateException("The attribute kycClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(43, this.kycInfo)) {
            throw new IllegalStateException("The attribute kycInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * onMutation runs before the write so a change after the model was added can be reported;
     * returns this for chaining.
     */
    public KycEpoxyModel onModelClickListener(android.view.View.OnClickListener kycClickListener) {
        onMutation();
        this.kycClickListener = kycClickListener;
        return this;
    }

    /**
     * Same mutation check as the listener setter, then stores the KycInfo for variable 43.
     */
    public KycEpoxyModel kyc(KycInfo kycInfo) {
        onMutation();
        this.kycInfo = kycInfo;
        return this;
    }
}
