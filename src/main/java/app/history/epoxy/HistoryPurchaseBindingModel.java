/*
 * Epoxy model for one purchase row that binds a Payment, two boxed flags, a HistoryListener and an
 * int image value into epoxy_item_history_purchase. Two more layout variables, the price and
 * valid-until string resources, have no field and are bound as 0 on every full bind; toString and
 * hashCode treat them as fixed. When the previous model was also a purchase model, the
 * two-argument setDataBindingVariables pushes only the fields that changed. Equality, hashing and
 * that diff see the listener only as present or absent. The setters must run before the model is
 * added, which the bind hooks check.
 */
package app.history.epoxy;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import fi.eventbrokers.sporttipassimobile.R;
import app.payment.model2.Payment;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;

// The numbers passed to H are the data-binding variable ids of the layout.
public final class HistoryPurchaseBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Compared with Payment.equals, so a different but equal Payment instance does not trigger a
     * rebind.
     */
    public Payment payment;

    public Boolean isLastElement;

    /**
     * Boxed like isLastElement, so null is compared as its own state and is distinct from false.
     */
    public Boolean isActive;

    public HistoryListener clickListener;

    /**
     * Primitive, so it defaults to 0 and is compared with ==; it is boxed when passed to
     * setVariable.
     */
    public int purchaseTypeImage;

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder, EpoxyModel<?> previousModel) {
        // Any other previous model falls back to the full bind, which also sets the two resource
        // variables.
        if (!(previousModel instanceof HistoryPurchaseBindingModel)) {
            setDataBindingVariables(dataBindingHolder);
            return;
        }

        final HistoryPurchaseBindingModel that = (HistoryPurchaseBindingModel) previousModel;

        // Diff against the previous purchase model. A row that stops being the last element gets
        // only isLastElement updated, while the payment and image stay bound.
        if (this.payment != null ? !this.payment.equals(that.payment) : that.payment != null) {
            dataBindingHolder.setVariable(60, this.payment);
        }
        if (this.isLastElement != null ? !this.isLastElement.equals(that.isLastElement) : that.isLastElement != null) {
            dataBindingHolder.setVariable(39, this.isLastElement);
        }
        if (this.isActive != null ? !this.isActive.equals(that.isActive) : that.isActive != null) {
            dataBindingHolder.setVariable(36, this.isActive);
        }
        // Only a change between null and non-null is pushed; replacing one listener with another
        // is not treated as a change.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            dataBindingHolder.setVariable(20, this.clickListener);
        }
        // The two resource variables are left out of this diff because they are always 0, so the
        // full bind is the only place they are set.
        if (this.purchaseTypeImage != that.purchaseTypeImage) {
            dataBindingHolder.setVariable(65, this.purchaseTypeImage);
        }
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws with this message if any field changed while the row was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        final DataBindingEpoxyModel.DataBindingHolder viewHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws if any field changed between adding the model and binding it.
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
        if (!(obj instanceof HistoryPurchaseBindingModel)) {
            return false;
        }
        // Epoxy's base fields, such as the id, must match before the purchase data is compared.
        if (!super.equals(obj)) {
            return false;
        }
        final HistoryPurchaseBindingModel that = (HistoryPurchaseBindingModel) obj;
        // Same order and null rules as the diff, so equal models produce no variable updates.
        if (this.payment != null ? !this.payment.equals(that.payment) : that.payment != null) {
            return false;
        }
        if (this.isLastElement != null ? !this.isLastElement.equals(that.isLastElement) : that.isLastElement != null) {
            return false;
        }
        if (this.isActive != null ? !this.isActive.equals(that.isActive) : that.isActive != null) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        // The int field ends the comparison with a plain ==; the resource values need no
        // comparison because they are fixed.
        return this.purchaseTypeImage == that.purchaseTypeImage;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other row models. The listener adds 1 or 0 instead of its hash, and
        // purchaseTypeImage is added as the last raw term.
        int hashCode = super.hashCode() * 28629151;
        Payment payment = this.payment;
        int hashCode2 = (hashCode + (payment != null ? payment.hashCode() : 0)) * 31;
        Boolean isLastElement = this.isLastElement;
        int hashCode3 = (hashCode2 + (isLastElement != null ? isLastElement.hashCode() : 0)) * 31;
        Boolean isActive = this.isActive;
        // 29791 == 31^3: the two resource attributes are always 0
        return ((hashCode3 + (isActive != null ? isActive.hashCode() : 0)) * 29791 + (clickListener != null ? 1 : 0)) * 31 + purchaseTypeImage;
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_history_purchase;
    }

    @Override
    public final String toString() {
        // The two resource attributes print as the constant 0 they are bound with.
        return "HistoryPurchaseBindingModel_{payment=" + this.payment + ", isLastElement=" + this.isLastElement + ", isActive=" + this.isActive
                + ", priceStringWithCommaResource=0, validUntilStringResource=0, clickListener=" + this.clickListener
                + ", purchaseTypeImage=" + this.purchaseTypeImage + "}" + super.toString();
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder obj) {
        super.unbind(obj);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingHolder) {
        // A single boxed 0 is used for both resource variables. The variables are set in
        // declaration order, so the first one missing from the layout decides which exception is
        // thrown.
        Integer integer = 0;
        if (!dataBindingHolder.setVariable(60, this.payment)) {
            throw new IllegalStateException("The attribute payment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(39, this.isLastElement)) {
            throw new IllegalStateException("The attribute isLastElement was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(36, this.isActive)) {
            throw new IllegalStateException("The attribute isActive was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Set to 0 on every full bind; this class has no field or setter for these variables, so
        // no model gives them another value.
        if (!dataBindingHolder.setVariable(64, integer)) {
            throw new IllegalStateException("The attribute priceStringWithCommaResource was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(93, integer)) {
            throw new IllegalStateException("The attribute validUntilStringResource was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(20, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBindingHolder.setVariable(65, this.purchaseTypeImage)) {
            throw new IllegalStateException("The attribute purchaseTypeImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Returns this type so the call can be chained with the setters below.
     */
    public HistoryPurchaseBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public HistoryPurchaseBindingModel payment(Payment payment) {
        // onMutation runs first so that Epoxy's checks report edits to a model that is already
        // added.
        onMutation();
        this.payment = payment;
        return this;
    }

    public HistoryPurchaseBindingModel isLastElement(Boolean isLastElement) {
        onMutation();
        this.isLastElement = isLastElement;
        return this;
    }

    public HistoryPurchaseBindingModel isActive(Boolean isActive) {
        onMutation();
        this.isActive = isActive;
        return this;
    }

    public HistoryPurchaseBindingModel clickListener(HistoryListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public HistoryPurchaseBindingModel purchaseTypeImage(int purchaseTypeImage) {
        // Any int is accepted without a check, and the layout receives it boxed.
        onMutation();
        this.purchaseTypeImage = purchaseTypeImage;
        return this;
    }
}
