/*
 * Holds two callbacks. Case 0 shows or dismisses the fragment's lazily created AlertDialog in
 * response to a DialogEvent and returns Unit. The default case asks the ValidatorHolder's
 * validator whether the argument is valid and returns that as a Boolean.
 */
package app.payment.lambdas;

import androidx.appcompat.app.AlertDialog;
import fi.velriria.mobile.payment.PaymentAgreementChecks.DialogEvent;
import fi.velriria.mobile.payment.PaymentFragment;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import v2.Validator;
import v2.ValidatorHolder;

public final class PaymentDialogHandler implements Function1 {
    public final int caseIndex;
    public final Object target;

    public PaymentDialogHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Reading lazy.getValue creates the dialog on first use, so a Dismiss that arrives
                // before any Show builds the dialog only to dismiss it.
                Lazy lazy = ((PaymentFragment) this.target).viewHolderLazy;
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (Intrinsics.areEqual(dialogEvent, DialogEvent.Show.INSTANCE)) {
                    ((AlertDialog) lazy.getValue()).show();
                } else {
                    // Only Show and Dismiss are handled, and any other DialogEvent throws.
                    if (!Intrinsics.areEqual(dialogEvent, DialogEvent.Dismiss.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((AlertDialog) lazy.getValue()).dismiss();
                }
                return Unit.INSTANCE;
            default:
                ValidatorHolder validatorHolder = (ValidatorHolder) this.target;
                Validator validator = validatorHolder.validator;
                // With no validator set, every value counts as valid and TRUE is returned.
                if (validator != null) {
                    return Boolean.valueOf(validator.validate(obj));
                }
                return Boolean.TRUE;
        }
    }
}
