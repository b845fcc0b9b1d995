/*
 * Abstract binding for a purchase card that exposes its text views, icons, layouts, error view and
 * validity indicator. It also holds two nested bindings, one for payment status and one for ticket
 * detail, plus a payment confirmation view model that subclasses accept through setViewModel. The
 * constructor only stores the given views; binding values into them is left to concrete
 * subclasses.
 */
package app.ticket.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.PaymentConfirmationViewModel;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.purchases.view.ValidityIndicator;

public abstract class PurchaseCardBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public PaymentConfirmationViewModel viewModel;
    public final TextView titleText;
    public final BenefitBalancesButton balancesButton;
    public final ImageView icon;
    public final ConstraintLayout contentLayout;

    public final ErrorView errorView;
    public final ImageView badgeIcon;
    public final ConstraintLayout statusLayout;
    /**
     * This nested binding is typed by its abstract base, so any PaymentStatusBindingBase subclass
     * can be supplied; the same holds for ticketDetail with TicketDetailBindingBase.
     */
    public final PaymentStatusBindingBase paymentStatus;
    public final TicketDetailBindingBase ticketDetail;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView nameText;
    public final ValidityIndicator validityIndicator;
    public final ImageView arrowIcon;
    public final View divider;
    public final FrameLayout contentFrame;

    static {
        DEFAULT_VALUE = 0;
    }

    public PurchaseCardBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View root, TextView titleText, BenefitBalancesButton balancesButton,
                                   ImageView icon, ConstraintLayout contentLayout, ErrorView errorView,
                                   ImageView badgeIcon, ConstraintLayout statusLayout, PaymentStatusBindingBase paymentStatus, TicketDetailBindingBase ticketDetail, TextView amountText, TextView dateText, TextView priceText, TextView nameText, ValidityIndicator validityIndicator, ImageView arrowIcon, View divider, FrameLayout contentFrame) {
        // The third argument is the ViewDataBinding count of observable local fields: 17 here,
        // while the payment status and ticket detail bindings pass 0.
        super(_bindingComponent, root, 17);
        this.titleText = titleText;
        this.balancesButton = balancesButton;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.badgeIcon = badgeIcon;
        this.statusLayout = statusLayout;
        this.paymentStatus = paymentStatus;
        this.ticketDetail = ticketDetail;
        this.amountText = amountText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.validityIndicator = validityIndicator;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.contentFrame = contentFrame;
    }

    public abstract void setViewModel(PaymentConfirmationViewModel viewModel);
}
