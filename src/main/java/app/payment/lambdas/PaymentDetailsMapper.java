/*
 * Turns a payment details resource into a Boolean that says whether its details include a contract
 * lunch, as decided by PaymentDetailsKt.hasContractLunch.
 */
package app.payment.lambdas;

import domain.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import paymentdetails.PaymentDetails;
import paymentdetails.PaymentDetailsKt;

public final class PaymentDetailsMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "detailsResource");
        // resource.data is passed on without a null check.
        return Boolean.valueOf(PaymentDetailsKt.hasContractLunch((PaymentDetails) resource.data));
    }
}
