package lambdas;

import kotlin.jvm.functions.Function1;

/**
 * LiveData filter predicates, chosen by variant. Variant 1 lets only true through (the launcher's
 * readiness).
 */
public final class FilterPredicate implements Function1 {
    public final int variant;

    public FilterPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 1:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("Unknown variant " + this.variant);
        }
    }
}
