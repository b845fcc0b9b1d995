/*
 * Declares the view fields and two bound variables of a data-binding layout. Its subclass,
 * WalletBindingImpl, fills the fields from the inflated layout and redraws them when the variables
 * change. Views arrive through the constructor by position and are final. The two variables stay
 * mutable and are written through the abstract setters, which the subclass uses to mark dirty bits
 * and ask for a rebind.
 */
package app.wallet.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import fi.velriria.mobile.common.view.error.ErrorView;

import kotlinx.coroutines.CoroutineScope;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashpay.viewmodel.IntegrationViewModel;

public abstract class WalletBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Group authorizationGroup;
    public final Button cancelButton;
    public final ErrorView errorView;
    public final TextView messageView;

    /**
     * Handed by the subclass, together with the loading flag, to the call that shows or hides
     * statusImage; null until setPaymentState runs.
     */
    public CoroutineScope paymentState;

    /**
     * Source of the four observed LiveData values and of the retry and cancel actions; while null,
     * bound views get null or false values and clicks do nothing.
     */
    public IntegrationViewModel viewState;
    public final Button retryButton;
    public final TextView statusDialogMessage;
    public final ImageView statusImage;
    public final Group successGroup;
    public final TextView activationDescription;
    public final TextView activationTitle;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WalletBindingBase(Object component, View view, Group group, Group group2, TextView textView, Button button, Button button2, TextView textView2, ErrorView errorView, ImageView imageView, TextView textView3, TextView textView4, TextView textView5) {
        // The 4 passed to ViewDataBinding matches the four observed fields that WalletBindingImpl registers,
        // ids 0 to 3.
        super(component, view, 4);
        // Parameter order differs from field order: the first group is the authorization group,
        // the second the success group, and the last three text views are the dialog message,
        // activation title and activation description.
        this.authorizationGroup = group;
        this.successGroup = group2;
        this.titleView = textView;
        this.cancelButton = button;
        this.retryButton = button2;
        this.messageView = textView2;
        this.errorView = errorView;
        this.statusImage = imageView;
        this.statusDialogMessage = textView3;
        this.activationTitle = textView4;
        this.activationDescription = textView5;
    }

    public abstract void setPaymentState(CoroutineScope paymentState);

    public abstract void setViewState(IntegrationViewModel viewState);
}
