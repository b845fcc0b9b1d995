/*
 * Builds, on each call, a fresh info dialog on the payment fragment's activity saying the user
 * must be at the cashier to pay. The close button uses PositiveButtonListener, and every kind of
 * dismissal goes to PaymentCancelListener2 for the same fragment. The dialog is returned but not
 * shown.
 */
package app.payment.lambdas;

import androidx.appcompat.app.AlertDialog;
import fi.velriria.mobile.payment.PaymentFragment;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CashierDialogFactory implements Function0<AlertDialog> {
    public final PaymentFragment fragment;

    public CashierDialogFactory(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final AlertDialog invoke() {
        PaymentFragment paymentFragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so invoke must only run while
        // the fragment has an activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(paymentFragment.requireActivity());
        builder.setTitle(R.string.common_info);
        builder.setMessage(R.string.payment_you_must_be_at_the_cashier_to_pay_dialog);
        // Cancelable, so back or an outside tap also dismisses it and reaches
        // PaymentCancelListener2, as the close button does.
        builder.setCancelable(true);
        AlertDialog create = builder.setPositiveButton(R.string.common_close, new PositiveButtonListener())
                .setOnDismissListener(new PaymentCancelListener2(paymentFragment)).create();
        // A null result from create() fails here with the "create(...)" message instead of
        // reaching the caller.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
