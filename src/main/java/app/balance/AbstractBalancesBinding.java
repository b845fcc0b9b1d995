/*
 * Typed holder for the balances screen's views: the subclass passes each view into the
 * constructor, which keeps them as final fields, and the subclass stores the BalancesItems model
 * through setBalances. The base class is set up with five observable slots for the subclass to
 * register data sources in.
 */
package app.balance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fi.velriria.mobile.balances.BalancesItems;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.error.ErrorView;

public abstract class AbstractBalancesBinding
extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    /**
     * Left null by the constructor; only the subclass's setBalances fills it.
     */
    public BalancesItems balances;
    public final ImageView logoImage;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ErrorView errorView;
    public final EpoxyRecyclerView recyclerView;
    public final KycView kycView;
    public final View divider;
    public final View emptyView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;

    /**
     * Arguments arrive in a different order from the fields: view is the root, view2 the empty
     * view and view3 the divider.
     */
    public AbstractBalancesBinding(DataBindingComponent bindingComponent, View view, View view2, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout, ImageView imageView, KycView kycView, ErrorView errorView, View view3, Button button, TextView textView) {
        // The 5 is the number of observable fields the base binding tracks for this layout.
        super(bindingComponent, view, 5);
        this.emptyView = view2;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.contentLayout = constraintLayout;
        this.logoImage = imageView;
        this.kycView = kycView;
        this.errorView = errorView;
        this.divider = view3;
        this.actionButton = button;
        this.titleText = textView;
    }

    public abstract void setBalances(BalancesItems balances);
}
