/*
 * Orders product variants by their order value. Both arguments are cast to STRProductVariant, and
 * the two order values are handed to the supplied comparator, which alone decides the result.
 */
package variants;

import com.fentavio.peltedor.data.managers.product.STRProductVariant;

import java.util.Comparator;

import util.comparison.b_2;

public final class VariantComparator<T> implements Comparator {
    public final b_2 nullsFirstComparator;

    public VariantComparator(b_2 nullsFirstComparator2) {
        this.nullsFirstComparator = nullsFirstComparator2;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.nullsFirstComparator.compare(((STRProductVariant) first).getOrder$peltedor_release(), ((STRProductVariant) second).getOrder$peltedor_release());
    }
}
