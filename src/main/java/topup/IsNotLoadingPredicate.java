/*
 * Returns true for every value except a Resource.Loading, null included.
 */
package topup;

import functions.Function1;

import domain.resource.Resource;

public final class IsNotLoadingPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return !((Resource) obj instanceof Resource.Loading);
    }
}
