/*
 * Base for the discovery header layout binding: keeps the plain button and the balances button,
 * plus four variables that the Impl class writes in H and applies in o (two click listeners, a
 * Resource<DataModel> and a Boolean). bind passes an inflated epoxy_item_discovery_header view
 * with a null component to q6.h_2.m and casts the result.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.eventbrokers.sporttipassimobile.R;

import model.DataModel;
import domain.resource.Resource;

public abstract class DiscoveryHeaderBinding extends q6.h_2 {

    public final Button button;
    public final BenefitBalancesButton balancesButton;
    public android.view.View.OnClickListener mSecondaryClickListener;
    public Resource<DataModel> mDataModel;
    public Boolean mEnabled;
    public android.view.View.OnClickListener mClickListener;

    public DiscoveryHeaderBinding(q6.d_2 bindingComponent, View root, Button button, BenefitBalancesButton balancesButton) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.balancesButton = balancesButton;
    }

    public static DiscoveryHeaderBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        DataBinderMapperImpl mapper = q6.e_2.a;
        return (DiscoveryHeaderBinding) q6.h_2.m(null, view, R.layout.epoxy_item_discovery_header);
    }
}
