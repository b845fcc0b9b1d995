/*
 * Holds the two bound views of the discovery folder header layout and the three variables that
 * DiscoveryFolderHeaderBindingImpl applies to them: a click listener for the image view, and a
 * click listener and a data model for the balances button. The views are fixed at construction,
 * while the variables are public fields that the subclass's setVariable writes.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.eventbrokers.sporttipassimobile.R;

import benefits.BenefitBalanceModel;
import domain.resource.Resource;

public abstract class DiscoveryFolderHeaderBinding extends ViewDataBinding {

    public final BenefitBalancesButton balancesButton;
    public final ImageView imageView;
    public android.view.View.OnClickListener mSecondClickListener;
    public Resource<BenefitBalanceModel> mDataModel;
    public android.view.View.OnClickListener mFirstClickListener;

    /**
     * Passes zero local observable fields to ViewDataBinding, so no field-change callbacks are
     * registered for this layout.
     */
    public DiscoveryFolderHeaderBinding(DataBindingComponent bindingComponent, View root, BenefitBalancesButton balancesButton, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.balancesButton = balancesButton;
        this.imageView = imageView;
    }

    public static DiscoveryFolderHeaderBinding bind(View view) {
        return (DiscoveryFolderHeaderBinding) bind(null, view, R.layout.epoxy_item_discovery_folder_header);
    }
}
