/*
 * Stores every argument of EditInfoScreens.showEditInfoSheet: session and account state, the name,
 * phone and email values, the error list, the loading and verified flags, and the seven callbacks.
 * Invoking it with a composer repeats that call with the stored values and with flags from
 * ch0.c.c(1); the constructor's changed argument is not kept.
 */
package editinfo;

import account.AccountState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import session.SessionInfo;

public final class EditInfoScreenContent implements Function2 {
    public final AccountState $accountState;
    public final String $email;
    public final boolean $isLoading;
    public final boolean $isVerified;
    public final List $errors;
    public final String $firstName;
    public final String $lastName;
    public final String $phoneNumber;
    public final Function0 $onBack;
    public final Function0 $onDismiss;
    public final Function0 $onEmailClick;
    public final Function0 $onNameClick;
    public final Function0 $onPhoneClick;
    public final Function0 $onRetry;
    public final SessionInfo $sessionInfo;
    public final Function0 $onSave;

    /**
     * Parameters arrive in the order showEditInfoSheet expects, which differs from the field
     * declaration order, so a new argument must be added to both this constructor and the invoke
     * call.
     */
    public EditInfoScreenContent(SessionInfo sessionInfo, AccountState accountState, String firstName, String lastName, List errors,
            String phoneNumber, boolean isLoading, String email, boolean isVerified, Function0 onNameClick, Function0 onPhoneClick,
            Function0 onEmailClick, Function0 onRetry, Function0 onBack, Function0 onSave, Function0 onDismiss, int changed) {
        this.$sessionInfo = sessionInfo;
        this.$accountState = accountState;
        this.$firstName = firstName;
        this.$lastName = lastName;
        this.$errors = errors;
        this.$phoneNumber = phoneNumber;
        this.$isLoading = isLoading;
        this.$email = email;
        this.$isVerified = isVerified;
        this.$onNameClick = onNameClick;
        this.$onPhoneClick = onPhoneClick;
        this.$onEmailClick = onEmailClick;
        this.$onRetry = onRetry;
        this.$onBack = onBack;
        this.$onSave = onSave;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws at the cast or the getClass call; its value
        // is not otherwise read.
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ch0.c.c(1);
        EditInfoScreens.showEditInfoSheet(this.$sessionInfo, this.$accountState, this.$firstName, this.$lastName, this.$errors, this.$phoneNumber, this.$isLoading, this.$email, this.$isVerified, this.$onNameClick, this.$onPhoneClick, this.$onEmailClick, this.$onRetry, this.$onBack, this.$onSave, this.$onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
