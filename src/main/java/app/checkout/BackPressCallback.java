/*
 * Kotlin function callback that ignores its argument, asks the confirmation fragment's view model
 * to close through onClose, and returns Unit.
 */
package app.checkout;

import fi.velriria.mobile.purchases.ConfirmationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressCallback implements Function1 {
    public final ConfirmationFragment confirmationFragment;

    public BackPressCallback(ConfirmationFragment confirmationFragment) {
        this.confirmationFragment = confirmationFragment;
    }

    @Override
    public final Object invoke(Object callback) {
        confirmationFragment.provideViewModel().onClose();
        return Unit.INSTANCE;
    }
}
