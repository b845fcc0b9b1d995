/*
 * Maps a FundingSource choice to a RemotePaymentViewModel action. Mapping entry 1 starts
 * UserActionCoroutine in the view model's scope, and entry 2 marks the user action as confirmed
 * and continues the payment. Null and any other value are only reported.
 */
package app.purchase;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import payment.funding.FundingSource;

public final class UserActionHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FundingSource action = (FundingSource) obj;
        RemotePaymentViewModel remotePaymentViewModel0 = (RemotePaymentViewModel) this.receiver;
        // A null action maps to -1, so it falls to the default branch instead of calling ordinal()
        // on null.
        switch (action == null ? -1 : RemotePaymentViewModel.WhenMappings.$EnumSwitchMapping$0[action.ordinal()]) {
            case 1: {
                jk0.e_2.c(ViewModelKt.getViewModelScope(remotePaymentViewModel0), null, null, new UserActionCoroutine(null, remotePaymentViewModel0), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                // The flag is set before continuePayment runs, so that call already sees the
                // confirmed state.
                remotePaymentViewModel0.userActionConfirmed = true;
                remotePaymentViewModel0.continuePayment();
                return Unit.INSTANCE;
            }
            default: {
                rn0.a_2.a.c("User action:" + action + " not supported!");
            }
        }
        return Unit.INSTANCE;
    }

    public UserActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
