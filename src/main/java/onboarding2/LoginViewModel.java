/*
 * View model holding the payment state machine and user settings alongside a one-shot result
 * stream.
 */
package onboarding2;

import androidx.lifecycle.MutableLiveData;

import app.common2.Event;
import app.calmetia.state.PaymentStateMachine;
import common.base.BaseViewModel;
import domain.user.UserSettings;

public final class LoginViewModel extends BaseViewModel {
    public final PaymentStateMachine repository;
    public final UserSettings settings;
    public final MutableLiveData<Event<kotlin.Unit>> mutableResult;
    public final MutableLiveData<Event<kotlin.Unit>> result;

    public LoginViewModel(PaymentStateMachine repository, UserSettings settings) {
        this.mutableResult = new MutableLiveData<>();
        this.repository = repository;
        this.settings = settings;
        // result is the same instance as mutableResult, so values set on mutableResult are what
        // observers of result receive.
        result = mutableResult;
    }

}
