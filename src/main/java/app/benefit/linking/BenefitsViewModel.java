/*
 * Holds the benefits screen state and fills it from the navigation arguments. The state starts as
 * Initial. onArgumentsReceived reads a BenefitsActivationResult and replaces the state with
 * Activated or Inactive, which BenefitsScreen then draws. goBack is what that screen's back
 * callbacks invoke.
 */
package app.benefit.linking;

import android.os.Bundle;
import app.calmetia.state.PaymentStateMachine;
import app.payment6.BenefitsActivationResult;
import common.base.BaseViewModel;
import domain.user.Country;
import domain.user.User;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class BenefitsViewModel extends BaseViewModel {
    public final PaymentStateMachine sessionProvider;
    public final MutableState<BenefitsActivationState> uiState;

    public BenefitsViewModel(PaymentStateMachine paymentStateMachine) {
        this.sessionProvider = paymentStateMachine;
        // The structural equality policy treats a new state that equals the current one as no
        // change, relying on the value equals of the state classes.
        this.uiState = SnapshotStateKt.mutableStateOf(BenefitsActivationState.Initial.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
        BenefitsActivationState inactive;
        BenefitsActivationResult benefitsActivationResult;
        // A missing bundle and a bundle without a parcelable under this key both throw
        // IllegalArgumentException, leaving the state Initial.
        if (bundle == null || (benefitsActivationResult = (BenefitsActivationResult) bundle.getParcelable("ARGUMENT_BENEFITS_ACTIVATION_RESULT")) == null) {
            throw new IllegalArgumentException("No benefits activation data provided!");
        } else if (benefitsActivationResult.isActivated) {
            ArrayList<BenefitsActivationResult.Result> arrayList = benefitsActivationResult.benefits;
            inactive = new BenefitsActivationState.Activated(arrayList);
        } else {
            ZonedDateTime zonedDateTime = benefitsActivationResult.activationDate;
            User callback = this.sessionProvider.getCallback();
            String str = null;
            // The user comes from the payment state machine; a null user, a null country or a null
            // code each end in the locale fallback below.
            Country country = callback != null ? callback.getCountry() : null;
            // Fall back to the device locale when the user has no country code
            if (country == null || (str = country.getCode()) == null) {
                str = Locale.getDefault().getCountry();
            }
            inactive = new BenefitsActivationState.Inactive(str, zonedDateTime);
        }
        this.uiState.setValue(inactive);
    }

    public final void goBack() {
        navigateHome();
    }
}
