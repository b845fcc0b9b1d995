package onboarding2;

import app.common2.Event;
import app.calmetia.state.PaymentStateMachine;
import common.base.BaseViewModel;
import domain.user.UserSettings;

public final class LoginViewModel extends BaseViewModel {
    public final PaymentStateMachine repository;
    public final UserSettings settings;
    public final l7.l0_2<Event<ah0.i0_2>> mutableResult;
    public final l7.l0_2 result;

    public LoginViewModel(PaymentStateMachine repository, UserSettings settings) {
        // Must be set before result, which points to this same object.
        this.mutableResult = new l7.l0_2<>();
        this.repository = repository;
        this.settings = settings;
        // Outside code reads through result. Values are posted only through mutableResult.
        result = mutableResult;
    }

}
