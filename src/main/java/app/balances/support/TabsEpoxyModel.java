/*
 * Epoxy data-binding model for the tab bar row. It carries a selected tab index and a
 * tab-selection callback, set through chained setters that call onMutation, and binds them into
 * R.layout.epoxy_item_tabs as variables 70 and 84; a full bind also sets variables 9 and 30 to
 * null. Binding against a previous TabsEpoxyModel sets only the variables whose value differs,
 * using the same tests as equals and hashCode.
 */
package app.balances.support;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;


import fi.eventbrokers.sporttipassimobile.R;

public final class TabsEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Compared by value, so two Integer objects holding the same index count as unchanged.
     */
    public Integer selectedTab;
    /**
     * Only null-ness is compared, so swapping one non-null callback for another triggers neither a
     * rebind nor inequality.
     */
    public app.ui.TabSelectionListener.TabIndexCallback tabSelectedListener;

    /**
     * A previous model of another type gets a full bind; on the diff path variables 9 and 30 are
     * left alone, as the full bind always sets them to null. Example: selectedTab goes from 0 to 1
     * and the listener stays non-null, so only variable 70 is set.
     */
    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof TabsEpoxyModel)) {
            setDataBindingVariables(binding);
            return;
        }

        TabsEpoxyModel other = (TabsEpoxyModel) previousModel;
        // Check if selectedTab has changed and bind it if so
        if (this.selectedTab != null ? !this.selectedTab.equals(other.selectedTab) : other.selectedTab != null) {
            binding.setVariable(70, this.selectedTab);
        }
        // Check if tabSelectedListener has changed and bind it if so
        if ((this.tabSelectedListener == null) != (other.tabSelectedListener == null)) {
            binding.setVariable(84, this.tabSelectedListener);
        }
    }

    /**
     * Throws through Epoxy if the model was mutated while being bound.
     */
    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int i) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Throws through Epoxy if the model changed after being added to the controller.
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

    /**
     * A null and a non-null selectedTab differ, while two nulls are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabsEpoxyModel) || !super.equals(obj)) {
            return false;
        }
        TabsEpoxyModel other = (TabsEpoxyModel) obj;
        if (this.selectedTab != null ? !this.selectedTab.equals(other.selectedTab) : other.selectedTab != null) return false;

        return (this.tabSelectedListener == null) == (other.tabSelectedListener == null);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: selectedTab by value and the listener by null-ness only, so equal models
        // hash alike.
        int result = super.hashCode();
        // Calculate hashCode for selectedTab
        result = result * 1742810335 + (this.selectedTab != null ? this.selectedTab.hashCode() : 0);
        // Calculate hashCode for tabSelectedListener
        return result * 31 + (this.tabSelectedListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_tabs;
    }

    /**
     * balance and dividerVisible print as null because this model has no such fields and the full
     * bind always sets them to null.
     */
    @Override
    public final String toString() {
        return "TabsBindingModel_{balance=null, dividerVisible=null, selectedTab=" + this.selectedTab
                + ", tabSelectedListener=" + this.tabSelectedListener + "}" + super.toString();
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        super.unbind(holder);
    }

    /**
     * The layout must declare all four variables; the first one missing throws
     * IllegalStateException and the ones after it are not set.
     */
    @Override
    public final void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
        // Reset balance and dividerVisible bindings
        if (!binding.setVariable(9, null)) {
            throw new IllegalStateException("The attribute balance was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(30, null)) {
            throw new IllegalStateException("The attribute dividerVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Bind updated selectedTab value
        if (!binding.setVariable(70, selectedTab)) {
            throw new IllegalStateException("The attribute selectedTab was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Bind updated tabSelectedListener
        if (!binding.setVariable(84, tabSelectedListener)) {
            throw new IllegalStateException("The attribute tabSelectedListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * onMutation runs before the write so a change after adding can be reported; returns this for
     * chaining.
     */
    public TabsEpoxyModel selectedTab(Integer selectedTab) {
        onMutation();
        this.selectedTab = selectedTab;
        return this;
    }

    /**
     * Sets the tab-selection callback bound as variable 84, with the same mutation check and
     * chaining as selectedTab.
     */
    public TabsEpoxyModel selectTabIndex(app.ui.TabSelectionListener.TabIndexCallback tabSelectedListener) {
        onMutation();
        this.tabSelectedListener = tabSelectedListener;
        return this;
    }
}
