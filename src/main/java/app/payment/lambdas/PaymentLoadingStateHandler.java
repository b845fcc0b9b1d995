/*
 * Shows the loading layout when a Resource in the Loading state arrives. It animates the scroll
 * container out, shows the icon, and hides the amount keyboard and the balances button. Any other
 * Resource, or null, leaves the views as they are.
 */
package app.payment.lambdas;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.payment.binding.PaymentScreenBindingBase;
import fi.velriria.mobile.common.view.KeyboardView;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.payment.PaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import domain.resource.Resource;

public final class PaymentLoadingStateHandler implements Function1<Object, Unit> {

    public final PaymentFragment fragment;

    public PaymentLoadingStateHandler(PaymentFragment a) {
        this.fragment = a;
    }

    @Override
    public final Unit invoke(Object value) {
        if ((Resource) value instanceof Resource.Loading) {
            PaymentFragment fragment = this.fragment;
            // The binding is read again before each view, and every read throws if the fragment's
            // view is not bound.
            PaymentScreenBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NestedScrollView paymentContainer = binding.scrollView;
            Intrinsics.checkNotNullExpressionValue(paymentContainer, "paymentContainer");
            // The first 8 is View.GONE. Only the container changes visibility through this
            // animated call; the other views change at once.
            ViewUtilsKt.setVisibilityAnimated(paymentContainer, 8, 250L, 500L, 8);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView makePaymentProgressBar = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(makePaymentProgressBar, "makePaymentProgressBar");
            // The icon is the only view this handler makes visible.
            ViewUtilsKt.show(makePaymentProgressBar);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            KeyboardView openAmountKeyboard = binding.keyboardView;
            Intrinsics.checkNotNullExpressionValue(openAmountKeyboard, "openAmountKeyboard");
            ViewUtilsKt.hide(openAmountKeyboard);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BenefitBalancesButton paymentBalancesButton = binding.balancesButton;
            Intrinsics.checkNotNullExpressionValue(paymentBalancesButton, "paymentBalancesButton");
            ViewUtilsKt.hide(paymentBalancesButton);
        }

        return Unit.INSTANCE;
    }
}
