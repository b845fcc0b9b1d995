/*
 * Base binding for the payment screen layout. It keeps final references to the nineteen views the
 * screen uses, from the title and list to the keyboard, price tag and three ErrorView instances.
 * It also holds two bound variables, a PaymentAgreementChecks payment and a
 * LifecycleCoroutineScope screen model. Subclasses implement both setters, and the getters return
 * whatever was last stored. inflate goes through DataBindingUtil with the screen_payment layout,
 * which yields the binding class registered for that layout, typed as this base.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleCoroutineScope;

import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.common.view.PriceTagView;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.payment.FinnairPopupView;
import fi.velriria.mobile.payment.PaymentAgreementChecks;

import app.ui.binding.SliderBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentScreenBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final RecyclerView listView;
    public final AppCompatTextView subtitleView;
    public final SliderBinding headerView;
    public final ErrorView errorView;
    public final ImageView iconView;
    public final FinnairPopupView popupView;
    public final TextView captionView;
    public final ErrorView errorBanner;
    public final ImageView closeIcon;
    public final AppCompatTextView hintView;
    public final KeyboardView keyboardView;
    public final BenefitBalancesButton balancesButton;
    public final ImageView infoIcon;
    public final NestedScrollView scrollView;
    public final AppCompatImageView backIcon;
    public final TextView priceLabel;
    public final PriceTagView priceTagView;
    public final ErrorView footerError;

    /**
     * Written by the subclass setter and returned unchanged by getPayment.
     */
    public PaymentAgreementChecks mPayment;
    public abstract void setPayment(PaymentAgreementChecks payment);
    public PaymentAgreementChecks getPayment() {
        return mPayment;
    }
    /**
     * Typed as LifecycleCoroutineScope; it is written only through the abstract setter and read
     * back by getScreenModel.
     */
    public LifecycleCoroutineScope mScreenModel;
    public abstract void setScreenModel(LifecycleCoroutineScope screenModel);
    public LifecycleCoroutineScope getScreenModel() {
        return mScreenModel;
    }

    public PaymentScreenBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView, RecyclerView listView, AppCompatTextView subtitleView, SliderBinding headerView, ErrorView errorView, ImageView iconView, FinnairPopupView popupView, TextView captionView, ErrorView errorBanner, ImageView closeIcon, AppCompatTextView hintView, KeyboardView keyboardView, BenefitBalancesButton balancesButton, ImageView infoIcon, NestedScrollView scrollView, AppCompatImageView backIcon, TextView priceLabel, PriceTagView priceTagView, ErrorView footerError) {
        // The third argument gives the base class 19 local observable field slots, while the
        // view-only bases in this package pass 0.
        super(bindingComponent, root, 19);
        this.titleView = titleView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
        this.errorView = errorView;
        this.iconView = iconView;
        this.popupView = popupView;
        this.captionView = captionView;
        this.errorBanner = errorBanner;
        this.closeIcon = closeIcon;
        this.hintView = hintView;
        this.keyboardView = keyboardView;
        this.balancesButton = balancesButton;
        this.infoIcon = infoIcon;
        this.scrollView = scrollView;
        this.backIcon = backIcon;
        this.priceLabel = priceLabel;
        this.priceTagView = priceTagView;
        this.footerError = footerError;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static PaymentScreenBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, fi.eventbrokers.sporttipassimobile.R.layout.screen_payment, root, attachToRoot);
    }
}
