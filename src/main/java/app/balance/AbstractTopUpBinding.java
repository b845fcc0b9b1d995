/*
 * Typed holder for the top-up sheet: it keeps each view of the layout as a final field, plus the
 * TopUpViewModel and a CoroutineScope that the subclass stores through setState and setBalances.
 * inflate builds the layout and hands the root to the implementing subclass, which maps the views
 * and schedules the first bind. The base is set up with six observable slots, one for each view
 * model LiveData the subclass watches.
 */
package app.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.balances.topup.EditTextWithCurrency;
import fi.velriria.mobile.common.view.error.ErrorView;
import kotlinx.coroutines.CoroutineScope;
import topup.TopUpViewModel;

public abstract class AbstractTopUpBinding
extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final EditTextWithCurrency amountInput;
    /**
     * Scope that the subclass passes along when it sets the loading image's visibility; null until
     * setBalances is called.
     */
    public CoroutineScope balances;
    public final ConstraintLayout container;
    public final ImageView iconImage;
    public final ErrorView errorView;
    public final ImageView loadingImage;
    public final Button submitButton;
    public final TextView textInfoText;
    public final TextView textMaxAmount;
    public final TextView textMinAmount;
    public TopUpViewModel topUpViewModel;

    public AbstractTopUpBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout container, EditTextWithCurrency amountInput, Button submitButton, ImageView iconImage, ErrorView errorView, ImageView loadingImage, TextView textInfoText, TextView textMinAmount, TextView textMaxAmount) {
        // Six observable slots, numbered 0 to 5 in the subclass.
        super(bindingComponent, view, 6);
        this.container = container;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.errorView = errorView;
        this.loadingImage = loadingImage;
        this.textInfoText = textInfoText;
        this.textMinAmount = textMinAmount;
        this.textMaxAmount = textMaxAmount;
    }

    /** The top-up sheet's binding over a new fragment_top_up view. */
    public static AbstractTopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new TopUpBindingImpl(null, inflater.inflate(R.layout.fragment_top_up, root, attachToRoot));
    }

    /**
     * Returns the model from the last setState, or null before one is set.
     */
    public TopUpViewModel getState() {
        return topUpViewModel;
    }

    /** The own money's balance, which the fragment shows (views.bindBalance). */
    public TextView getTopUpMyMoney() {
        // Looked up on each call rather than kept as a field, so it returns null when the inflated
        // root has no view with that id.
        return getRoot().findViewById(R.id.topUpMyMoney);
    }

    public abstract void setBalances(CoroutineScope balances);

    public abstract void setState(TopUpViewModel viewModel);
}
