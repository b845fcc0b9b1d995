/*
 * Bound no-argument callback whose behaviour is picked by variant. Variant 0 calls
 * goToNfcInactiveScreen on an NfcViewModel receiver. Any other value confirms a payment on a
 * RemotePaymentViewModel receiver by checking every input field and saving fresh copies of them.
 */
package app.activate;

import app.purchase.RemotePaymentViewModel;
import payment.remote.UserInputFieldData;
import java.util.ArrayList;

public final class ConfirmPaymentReference extends ph0.j_2 implements oh0.a_2 {
    public final int variant;

    public ConfirmPaymentReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NfcViewModel) this.b).goToNfcInactiveScreen();
                return ah0.i0_2.a;
            default:
                RemotePaymentViewModel remotePaymentViewModel = (RemotePaymentViewModel) this.b;
                rn0.a_2.a.a("onConfirmPayment()");
                Iterable iterable = (Iterable) remotePaymentViewModel.inputDataFlow.a.getValue();
                ArrayList arrayList = new ArrayList(bh0.t_2.p(iterable, 10));
                boolean allValid = true;
                // Every field is visited even after an invalid one. allValid ends false if any
                // field fails, yet each field is still copied. For example, valid, invalid, valid
                // gives false and three copies, while an empty list leaves allValid true.
                for (UserInputFieldData userInputFieldData : (Iterable<UserInputFieldData>) iterable) {
                    if (!userInputFieldData.userInputValidity.valid) {
                        allValid = false;
                    }
                    arrayList.add(UserInputFieldData.copy(userInputFieldData, null, null, true, 15));
                }
                // The copies are saved under STATE_INPUT_DATA either way. Only an all-valid set
                // emits on paymentEvents, and the returned Boolean is that same check.
                remotePaymentViewModel.paymentDataInput.save(arrayList, "STATE_INPUT_DATA");
                if (allValid) {
                    remotePaymentViewModel.paymentEvents.f(ah0.i0_2.a);
                }
                return Boolean.valueOf(allValid);
        }
    }
}
