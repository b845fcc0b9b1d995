package app.discovery.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.eventbrokers.sporttipassimobile.R;

import model.DataModel;
import domain.resource.Resource;

/**
 * The Impl applies mFirstClickListener to balancesButton and mSecondClickListener to imageView,
 * and passes mDataModel to the balances button.
 */
public abstract class DiscoveryFolderHeaderBinding extends q6.h_2 {

    public final BenefitBalancesButton balancesButton;
    public final ImageView imageView;
    public android.view.View.OnClickListener mSecondClickListener;
    public Resource<DataModel> mDataModel;
    public android.view.View.OnClickListener mFirstClickListener;

    public DiscoveryFolderHeaderBinding(q6.d_2 bindingComponent, View root, BenefitBalancesButton balancesButton, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.balancesButton = balancesButton;
        this.imageView = imageView;
    }

    public static DiscoveryFolderHeaderBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        // The cast throws ClassCastException if the view belongs to a different layout binding.
        return (DiscoveryFolderHeaderBinding) q6.h_2.m(null, view, R.layout.epoxy_item_discovery_folder_header);
    }
}
