/*
 * Switches the payment screen into its error layout when a non-null ErrorMessage arrives. It hides
 * the scroll container, icon, subtitle, amount keyboard and header, and shows the error view. A
 * null message leaves every view as it is, and this handler never reverses the switch.
 */
package app.payment.lambdas;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.payment.binding.PaymentScreenBindingBase;
import errors.ErrorMessage;
import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.payment.PaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateHandler implements Function1<Object, Unit> {

    public final PaymentFragment fragment;

    public ErrorStateHandler(PaymentFragment a) {
        this.fragment = a;
    }

    @Override
    public final Unit invoke(Object errorMsg) {
        // Only the presence of a message matters, and its content is never read. An argument that
        // is not an ErrorMessage throws ClassCastException.
        if ((ErrorMessage) errorMsg != null) {
            PaymentScreenBindingBase binding = this.fragment.binding;
            // Throws if the fragment's view has not been bound yet, before any view is touched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            NestedScrollView paymentContainer = binding.scrollView;
            // Each of these checks throws with the given label if the binding holds null for that
            // view.
            Intrinsics.checkNotNullExpressionValue(paymentContainer, "paymentContainer");
            ViewUtilsKt.hide(paymentContainer);
            ImageView makePaymentProgressBar = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(makePaymentProgressBar, "makePaymentProgressBar");
            ViewUtilsKt.hide(makePaymentProgressBar);
            ErrorView makePaymentError = binding.errorView;
            Intrinsics.checkNotNullExpressionValue(makePaymentError, "makePaymentError");
            // The error view is the only view this handler makes visible.
            ViewUtilsKt.show(makePaymentError);
            AppCompatTextView atCashierReminder = binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(atCashierReminder, "atCashierReminder");
            ViewUtilsKt.hide(atCashierReminder);
            KeyboardView openAmountKeyboard = binding.keyboardView;
            Intrinsics.checkNotNullExpressionValue(openAmountKeyboard, "openAmountKeyboard");
            ViewUtilsKt.hide(openAmountKeyboard);
            View headerRoot = binding.headerView.getRoot();
            Intrinsics.checkNotNullExpressionValue(headerRoot, "getRoot(...)");
            // Hiding the header root also takes the confirmation slider inside it off screen.
            ViewUtilsKt.hide(headerRoot);
        }

        return Unit.INSTANCE;
    }
}
