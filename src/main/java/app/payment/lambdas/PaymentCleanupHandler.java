/*
 * Holds two callbacks. Case 0 treats the argument as an Event and reconfigures the payment slider
 * on the fragment's binding. The default case clears pendingPaymentId on a RemotePaymentViewModel
 * and passes the given Resource through unchanged.
 */
package app.payment.lambdas;

import app.common2.Event;
import app.purchase.RemotePaymentViewModel;
import fi.velriria.mobile.payment.PaymentFragment;
import fi.velriria.mobile.payment.PaymentSliderConfigurator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import domain.resource.Resource;
import app.payment.binding.PaymentScreenBindingBase;

public final class PaymentCleanupHandler implements Function1 {
    public final int caseIndex;
    public final Object target;

    public PaymentCleanupHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The event's content is never read; its arrival alone triggers the slider setup.
                Event event = (Event) obj;
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                PaymentScreenBindingBase paymentScreenBindingBase = paymentFragment.binding;
                // A fragment whose binding has not been set yet throws here instead of configuring
                // the slider.
                if (paymentScreenBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaymentSliderConfigurator.configureSlider(paymentScreenBindingBase);
                return Unit.INSTANCE;
            default:
                Resource resource = (Resource) obj;
                // A null resource fails this check before pendingPaymentId is cleared.
                Intrinsics.checkNotNullParameter(resource, "it");
                ((RemotePaymentViewModel) this.target).pendingPaymentId = null;
                // Returning the input unchanged lets this sit inside a mapping step whose only
                // effect is clearing pendingPaymentId.
                return resource;
        }
    }
}
