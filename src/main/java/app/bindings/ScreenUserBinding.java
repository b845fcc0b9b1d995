/*
 * Gives a layout bound to UserViewModel typed fields for its title, account selector, divider, KYC
 * view, action button, compose view, scroll view and refresh layout. They are assigned once in the
 * constructor, in that parameter order. getViewModel returns the public viewModel field, which the
 * abstract setViewModel is left to fill. inflate lets DataBindingUtil build the concrete binding
 * for the screen_user layout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.lambdas.UserViewModel;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.account.BenefitAccountSelector;

/**
 * Shared fields for a layout bound to UserViewModel. setViewModel is left to subclasses so each
 * one can set its own dirty bit and request a rebind.
 */
public abstract class ScreenUserBinding extends ViewDataBinding {

    /**
     * As a blank final, this is set to 0 in the static block below, the only place it can be
     * assigned.
     */
    public static final int DEFAULT_VALUE;

    public final TextView titleView;
    public final BenefitAccountSelector accountSelector;
    public final View divider;
    public final KycView kycView;
    /**
     * Only actionButton and refreshLayout are annotated NonNull; the other view fields make no
     * nullness promise here.
     */
    @NonNull
    public final Button actionButton;
    public final ComposeView composeView;
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenUserBinding(DataBindingComponent component, View root, TextView titleView, BenefitAccountSelector accountSelector, View divider, KycView kycView, Button actionButton, ComposeView composeView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout) {
        // 8 is the number of observable slots, so subclasses may register values under local ids 0
        // to 7.
        super(component, root, 8);
        this.titleView = titleView;
        this.accountSelector = accountSelector;
        this.divider = divider;
        this.kycView = kycView;
        this.actionButton = actionButton;
        this.composeView = composeView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable UserViewModel viewModel);

    /**
     * Being public, this field can also be set directly, without going through setViewModel.
     */
    public UserViewModel viewModel;

    public UserViewModel getViewModel() {
        return viewModel;
    }

    public static ScreenUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // R is named by its full package because this file does not import it.
        return DataBindingUtil.inflate(inflater, fi.eventbrokers.sporttipassimobile.R.layout.screen_user, root, attachToRoot);
    }
}
