/*
 * Maps a Resource according to kind. Kind 0 extracts the String data of a Success and gives null
 * for any other state, as paymentState uses. Any other kind tells whether a PaymentState offers a
 * supported payment type.
 */
package app.balances.finnair;

import kotlin.collections.CollectionsKt;

import domain.resource.Resource;

import kotlin.jvm.functions.Function1;

import payment2.PaymentState;
import payment2.SupportedPaymentTypes;

public final class ResultPredicate implements Function1 {

    public final int kind;

    public ResultPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object o) {
        final Resource resource = (Resource) o;
        switch (kind) {
            case 0:
                return resource instanceof Resource.Success ? (String) ((Resource.Success) resource).getData() : null;
            default: {
                // True when the state offers any of the supported payment types
                final PaymentState data = (PaymentState) resource.getData();
                if (data != null) {
                    // For example, with supported types {A, B} and offered types {B, C}, the
                    // intersection is {B}, so the result is true. Offered {C} gives an empty
                    // intersection and false.
                    return !CollectionsKt.intersect((Iterable) SupportedPaymentTypes.supported, (Iterable) data.paymentTypes()).isEmpty();
                } else {
                    return false;
                }
            }
        }
    }
}
