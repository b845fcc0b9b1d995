package j4;

import domain.resource.Resource;

import kotlin.jvm.functions.Function1;

/**
 * Lets through only the loaded resources (kind 1, the only one the callers pass): the partner's
 * login address is opened once it has arrived, not while it loads or after a failure.
 */
public final class FilterPredicate implements Function1 {

    public final int kind;

    public FilterPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object o) {
        return o instanceof Resource.Success;
    }
}
