/*
 * Describes one balance row as a data-binding Epoxy model holding a balance item and two click
 * listeners. The setters clickListener, infoClickListener and balance each call onMutation and
 * return the model for chaining. On bind, the three values go to layout variables 9, 42 and 67.
 * The first bind sets all three; a later bind over an earlier model of the same type sets only
 * those that changed. The balance item is compared by equals, while each listener counts only as
 * null or non-null, here and in equals and hashCode.
 */
package app.balances.support;

import androidx.databinding.ViewDataBinding;

import app.balance2.BalanceDetailItem;
import fi.eventbrokers.sporttipassimobile.R;

public final class BalanceModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    public BalanceDetailItem balance;
        public android.view.View.OnClickListener kycClickListener;
                public android.view.View.OnClickListener questionMarkClickListener;

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another type, or none, leaves nothing to diff against, so all three
        // variables are set.
        if(!(previousModel instanceof BalanceModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BalanceModel previous = (BalanceModel)previousModel;
        BalanceDetailItem current = this.balance;
        // Null-safe check on the balance item. Variable 9 is set when exactly one side is null or
        // when two non-null items are not equal, e.g. previous null and current present.
        if(current == null) {
            if(previous.balance != null) {
                binding.setVariable(9, this.balance);
            }
        }
        else if(!current.equals(previous.balance)) {
            binding.setVariable(9, this.balance);
        }
        // Listeners are diffed only by nullness, so a different non-null listener keeps the
        // earlier one bound.
        if(this.kycClickListener == null != (previous.kycClickListener == null)) {
            binding.setVariable(42, this.kycClickListener);
        }
        // Same nullness test for the info listener, written as an early return; it comes last, so
        // returning here skips no other variable.
        if(this.questionMarkClickListener == null == (previous.questionMarkClickListener == null)) {
            return;
        }

        binding.setVariable(67, this.questionMarkClickListener);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object other) {
        if(other != this) {
            // Different type or unequal superclass state ends the comparison before any field is
            // read.
            if(!(other instanceof BalanceModel) || !super.equals(other)) {
                return false;
            }
            BalanceModel that = (BalanceModel)other;
            BalanceDetailItem current = this.balance;
            // Balance items must be equal or both null, and each listener must match the other's
            // only in being null or non-null.
            return (current == null ? that.balance == null : current.equals(that.balance)) && this.kycClickListener == null == (that.kycClickListener == null) ? this.questionMarkClickListener == null == (that.questionMarkClickListener == null) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the superclass hash, the balance item's hash (0 when null), and each listener's
        // nullness as 0 or 1, in that order with multiplier 31 after the first step.
        int hash = ((super.hashCode() * 28629151 + (this.balance == null ? 0 : this.balance.hashCode())) * 0x1F + (this.kycClickListener == null ? 0 : 1)) * 0x1F + (this.questionMarkClickListener == null ? 0 : 1);
        return hash;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_balance;
    }

    @Override
    public final String toString() {
        return "BalanceBindingModel_{balance=" + this.balance + ", kycClickListener=" + this.kycClickListener + ", questionMarkClickListener=" + this.questionMarkClickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder)holder));
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Each missing layout variable makes setVariable return false and becomes an
        // IllegalStateException naming that attribute.
        if(!binding.setVariable(9, this.balance)) {
            throw new IllegalStateException("The attribute balance was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if(!binding.setVariable(42, this.kycClickListener)) {
            throw new IllegalStateException("The attribute kycClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if(!binding.setVariable(67, this.questionMarkClickListener)) {
            throw new IllegalStateException("The attribute questionMarkClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Stores into kycClickListener, bound as variable 42, whatever the setter's general name
     * suggests.
     */
    public BalanceModel clickListener(android.view.View.OnClickListener kycClickListener) {
        onMutation();
        this.kycClickListener = kycClickListener;
        return this;
    }

    /**
     * Stores into questionMarkClickListener, bound as variable 67.
     */
    public BalanceModel infoClickListener(android.view.View.OnClickListener questionMarkClickListener) {
        onMutation();
        this.questionMarkClickListener = questionMarkClickListener;
        return this;
    }

    /**
     * onMutation runs before the write so the base model can check that the model may still
     * change.
     */
    public BalanceModel balance(BalanceDetailItem balance) {
        onMutation();
        this.balance = balance;
        return this;
    }
}
