/*
 * Applies the header's three variables to its views by tracking dirty bits. setVariable stores a
 * value and sets one bit (0x1 for the image listener, 0x2 for the data model, 0x4 for the balances
 * listener), and invalidateAll sets 0x8. executeBindings copies and clears the bits under the
 * object lock, then writes only the views whose mask matches. A bit set by another thread after
 * the copy stays in dirtyFlags for the next pass. No observable fields are watched, so in this
 * class only setVariable and invalidateAll create work.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.ImageView;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;

import androidx.databinding.DataBindingComponent;

import benefits.BenefitBalanceModel;
import domain.resource.Resource;

public final class DiscoveryFolderHeaderBindingImpl extends DiscoveryFolderHeaderBinding {

    /**
     * Starts at 0 because neither constructor here calls invalidateAll, so nothing is applied
     * until a variable is set or the binding is invalidated.
     */
    public long dirtyFlags;
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Finds the bound views of epoxy_item_discovery_folder_header by their binding tags. */
    public DiscoveryFolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DiscoveryFolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of the mapped bindings is the balances button and slot 1 is the image view; slot
        // 0 is not read.
        this(bindingComponent, root, (BenefitBalancesButton) bindings[2], (ImageView) bindings[1]);
    }

    public DiscoveryFolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, BenefitBalancesButton balancesButton, ImageView imageView) {
        super(bindingComponent, root, balancesButton, imageView);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener secondClickListener = mSecondClickListener;
        Resource<BenefitBalanceModel> dataModel = mDataModel;
        View.OnClickListener firstClickListener = mFirstClickListener;
        // Each mask joins one variable bit with 0x8: 9 = 0x1|0x8, 10 = 0x2|0x8, 12 = 0x4|0x8.
        // After invalidateAll(), all three views are set.
        long secondListenerChanged = dirtyFlags & 9;
        long dataModelChanged = 10 & dirtyFlags;
        // Example: after only setVariable(12, model), dirtyFlags is 0x2, so 2 & 9 and 2 & 12 are
        // 0, 2 & 10 is 2, and only setDataModel runs.
        if ((dirtyFlags & 12) != 0) {
            this.balancesButton.setOnClickListener(firstClickListener);
        }
        if (dataModelChanged != 0) {
            this.balancesButton.setDataModel(dataModel);
        }
        if (secondListenerChanged != 0) {
            this.imageView.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 8 on its own makes every mask in executeBindings() match.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 8, 12 and 10. For those three ids it stores the
        // value, sets the matching bit, notifies observers of that id and calls requestRebind, so
        // several calls made before the scheduled pass are applied together in one
        // executeBindings.
        if (8 == variableId) {
            this.mSecondClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        if (12 == variableId) {
            this.mDataModel = (Resource<BenefitBalanceModel>) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            return true;
        }
        if (10 == variableId) {
            this.mFirstClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        return false;
    }

}
