/*
 * Maps a Resource according to kind. Kind 0 reports whether the resource is Loading, as
 * paymentEvent uses. Any other kind returns the payment-method kind of the E_PAYMENT source in a
 * PaymentState. It returns null when there is no data or no such source.
 */
package app.balances.finnair;

import app.payment6.BenefitUiMappersKt;

import domain.resource.Resource;

import kotlin.jvm.functions.Function1;

import payment2.PaymentMethodSource;
import payment2.PaymentState;

public final class ResultMapper implements Function1 {

    public final int kind;

    public ResultMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object o) {
        final Resource resource = (Resource) o;
        switch (kind) {
            case 0:
                return resource instanceof Resource.Loading;
            default: {
                // For kinds other than 0, the data is expected to be a PaymentState, or null.
                final PaymentState data = (PaymentState) resource.getData();
                if (data != null) {
                    final PaymentMethodSource paymentType = data.findPaymentType(PaymentMethodSource.E_PAYMENT);
                    if (paymentType != null) {
                        return BenefitUiMappersKt.toPaymentMethodKind(paymentType);
                    }
                }

                return null;
            }
        }
    }
}
