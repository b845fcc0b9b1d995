/*
 * Returns true for any Resource that is not Loading, and also for null, because instanceof is
 * false for null.
 */
package app.payment.lambdas;

import kotlin.jvm.functions.Function1;
import domain.resource.Resource;

public final class NotLoadingPredicate implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return !((Resource) value instanceof Resource.Loading);
    }
}
